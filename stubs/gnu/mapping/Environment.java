// Stand-in for Kawa 1.x's gnu.mapping.Environment: only the members that viewapp calls.
package gnu.mapping;

import java.util.HashMap;

/** Named bindings from symbols to values; a value may be null. */
public class Environment {
    private final String name;
    private final HashMap<String, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol key, Object value) {
        bindings.put(key.getName(), value);
    }

    public boolean isBound(Symbol key) {
        return bindings.containsKey(key.getName());
    }

    public Object get(Symbol key) {
        return bindings.get(key.getName());
    }

    @Override
    public String toString() {
        return name;
    }
}
