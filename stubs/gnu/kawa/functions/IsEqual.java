// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual: only the members that viewapp calls.
package gnu.kawa.functions;

/** Scheme's equal?: the same value, with strings equal by their characters. */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return a == null ? b == null : a.equals(b);
    }
}
