// Stand-in for Kawa 1.x's kawa.standard.throw_name: only the members that viewapp calls.
package kawa.standard;

import gnu.mapping.Procedure;

/** (throw obj): throws obj. */
public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            throw (Throwable) args[0];
        }
    };
}
