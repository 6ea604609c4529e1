// Stand-in for Kawa 1.x's kawa.standard.require: only the members that viewapp calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Loads a module by class name. */
public class require {
    /** The registered instance of the module class, else a new one, registered. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
