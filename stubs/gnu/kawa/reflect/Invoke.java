// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: only the members that viewapp calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Java construction and method calls by name, with arguments converted to the parameters. */
public class Invoke {
    /** (make class-name args...): a new instance of the named class. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                if (fits(constructor, constructorArgs)) {
                    return call(() -> constructor.newInstance(convert(constructor, constructorArgs)));
                }
            }
            throw new NoSuchMethodException("no constructor of " + args[0] + " takes these arguments");
        }
    };

    /** (invoke obj method-name args...): the result of that public method. */
    public static final Procedure invoke = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return invokeMethod(args[0], args[1].toString(), java.util.Arrays.copyOfRange(args, 2, args.length));
        }
    };

    interface Call {
        Object run() throws ReflectiveOperationException;
    }

    /** Calls the public method of that name whose parameters take the arguments. */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && fits(method, args)) {
                return call(() -> method.invoke(target, convert(method, args)));
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " takes these arguments");
    }

    /** Runs the call; a boolean result comes back as Boolean.TRUE or Boolean.FALSE, as Scheme's are. */
    private static Object call(Call call) throws Throwable {
        try {
            Object result = call.run();
            return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static boolean fits(Executable executable, Object[] args) {
        if (executable.getParameterCount() != args.length) {
            return false;
        }
        Class<?>[] types = executable.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            boolean fits = type.isPrimitive()
                    ? (type == boolean.class ? arg instanceof Boolean : arg instanceof Number)
                    : arg == null || type.isInstance(arg) || (type == String.class && (arg instanceof Symbol || arg instanceof CharSequence));
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    /** A symbol or other text given for a String becomes its name; a number takes the parameter's type. */
    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            if (type == String.class && args[i] != null) {
                converted[i] = args[i].toString();
            } else if (args[i] instanceof Number) {
                Number number = (Number) args[i];
                if (type == int.class || type == Integer.class) {
                    converted[i] = number.intValue();
                } else if (type == long.class || type == Long.class) {
                    converted[i] = number.longValue();
                } else if (type == float.class || type == Float.class) {
                    converted[i] = number.floatValue();
                } else if (type == double.class || type == Double.class) {
                    converted[i] = number.doubleValue();
                }
            }
        }
        return converted;
    }
}
