// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

/** A named value of a data point, e.g. "steps". */
public final class Field {
    private final String name;

    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
