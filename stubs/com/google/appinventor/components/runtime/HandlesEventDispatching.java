// Stand-in for the component runtime's HandlesEventDispatching: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

/** A form that runs the handlers of the events registered with it. */
public interface HandlesEventDispatching {
    /** Runs the handler of componentName's eventName if component is the one under that name. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler for eventName of any component of component's class. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
