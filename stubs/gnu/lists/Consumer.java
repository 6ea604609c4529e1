// Stand-in for Kawa 1.x's gnu.lists.Consumer: only the members that viewapp calls.
package gnu.lists;

/** Receives the values a computation writes. */
public interface Consumer {
    void writeObject(Object value);
}
