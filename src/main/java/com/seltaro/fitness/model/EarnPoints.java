package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * An entry of the earn-points list. EarnPointsActivity only ever shows an empty list, so no
 * field is read.
 */
public class EarnPoints implements Serializable {
}
