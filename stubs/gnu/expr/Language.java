// Stand-in for Kawa 1.x's gnu.expr.Language: only the members that viewapp calls.
package gnu.expr;

/** A programming language whose procedures a module runs. */
public abstract class Language {
    private static Language defaults;

    /** Makes the language the one that evaluation uses by default. */
    public static void setDefaults(Language language) {
        defaults = language;
    }
}
