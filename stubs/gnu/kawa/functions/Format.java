// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: only the members that viewapp calls.
package gnu.kawa.functions;

/** Text formatting with format directives; this stand-in knows ~A, which displays a value. */
public class Format {
    public static String formatToString(int column, String format, Object... args) {
        String[] pieces = format.split("~A", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[i - 1]).append(pieces[i]);
        }
        return out.toString();
    }
}
