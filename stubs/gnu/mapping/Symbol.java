// Stand-in for Kawa 1.x's gnu.mapping.Symbol: only the members that viewapp calls.
package gnu.mapping;

/** A named symbol; it displays as its name. */
public class Symbol {
    protected final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
