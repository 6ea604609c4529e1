// Stand-in for Kawa 1.x's gnu.mapping.WrongType: only the members that viewapp calls.
package gnu.mapping;

/** Raised when argument argNo of procedure procName is not of the type it needs. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
        super("Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has wrong type", cause);
    }
}
