// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.util.ArrayList;
import java.util.List;

/** One SOAP request: the operation (the body element's trimmed local name) and its parameters. */
public final class Call {
    public final String operation;
    public final String path;
    final List<String[]> params = new ArrayList<>();

    Call(String operation, String path) {
        this.operation = operation;
        this.path = path;
    }

    /** The first value sent under that name, or null (absent or nil). */
    public String get(String name) {
        for (String[] param : params) {
            if (param[0].equals(name)) {
                return param[1];
            }
        }
        return null;
    }

    /** Every value sent under that name, in order (names may repeat). */
    public List<String> all(String name) {
        List<String> values = new ArrayList<>();
        for (String[] param : params) {
            if (param[0].equals(name)) {
                values.add(param[1]);
            }
        }
        return values;
    }
}
