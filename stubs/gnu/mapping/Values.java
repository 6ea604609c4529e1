// Stand-in for Kawa 1.x's gnu.mapping.Values: only the members that viewapp calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** A multiple-value result; empty is the result of a method without one. */
public class Values {
    public static final Values empty = new Values(new Object[0]);
    private final Object[] values;

    private Values(Object[] values) {
        this.values = values;
    }

    /** Writes each of a multiple value, or a single value, to the consumer. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object each : ((Values) value).values) {
                out.writeObject(each);
            }
        } else {
            out.writeObject(value);
        }
    }
}
