// Stand-in for ksoap2-android's SoapObject (not served by any registry): only the members this app
// uses, with ksoap2's behaviour: a missing name throws, and toString prints name{a=b; }. A complex
// element read from a reply is named "anyType", so an empty one prints "anyType{}".
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<String> names = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** Adds a child; names may repeat and values may be null. */
    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public int getPropertyCount() {
        return values.size();
    }

    public String getPropertyName(int index) {
        return names.get(index);
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    public boolean hasProperty(String name) {
        return names.contains(name);
    }

    /** The first child of that name; a missing name throws. */
    public Object getProperty(String name) {
        int i = names.indexOf(name);
        if (i < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return values.get(i);
    }

    public String getPropertyAsString(String name) {
        return String.valueOf(getProperty(name));
    }

    public String getPropertySafelyAsString(String name) {
        return getPropertySafelyAsString(name, "");
    }

    public String getPropertySafelyAsString(String name, Object defaultThing) {
        if (!hasProperty(name)) {
            return String.valueOf(defaultThing);
        }
        Object value = getProperty(name);
        return value == null ? "" : value.toString();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (int i = 0; i < values.size(); i++) {
            text.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        }
        return text.append('}').toString();
    }
}
