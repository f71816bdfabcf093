// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/** A kind of fitness data: its name and the one field its points carry. */
public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "steps");
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", "steps");
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "distance");
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "height");
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "weight");

    private final String name;
    private final List<Field> fields;

    private DataType(String name, String field) {
        this.name = name;
        this.fields = Collections.singletonList(new Field(field));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
