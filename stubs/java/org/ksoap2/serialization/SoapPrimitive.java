// Stand-in for ksoap2-android's SoapPrimitive (not served by any registry). See README, "Stand-ins".
package org.ksoap2.serialization;

/** A text-only element of a reply; prints as its text. */
public class SoapPrimitive {
    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value;
    }
}
