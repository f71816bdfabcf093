package com.seltaro.fitness.https;

/** A second name for the SoapData callbacks; it adds nothing to SoapListener. */
public interface SoapListener1 extends SoapListener {
}
