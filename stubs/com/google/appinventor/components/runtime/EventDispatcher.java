// Stand-in for the component runtime's EventDispatcher: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Routes each event a component fires to the forms registered for it. */
public class EventDispatcher {
    /** For each event name: each delegate and the component names it takes the event for. */
    private static final HashMap<String, LinkedHashMap<HandlesEventDispatching, LinkedHashSet<String>>> registry = new HashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        registry.computeIfAbsent(eventName, key -> new LinkedHashMap<>()).computeIfAbsent(delegate, key -> new LinkedHashSet<>()).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        LinkedHashMap<HandlesEventDispatching, LinkedHashSet<String>> delegates = registry.get(eventName);
        if (delegates != null && delegates.containsKey(delegate)) {
            delegates.get(delegate).remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to each delegate under each name registered for it, then to each delegate's
     * generic handler, told whether no handler ran. Returns whether a handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        LinkedHashMap<HandlesEventDispatching, ArrayList<String>> offers = new LinkedHashMap<>();
        synchronized (EventDispatcher.class) {
            registry.getOrDefault(eventName, new LinkedHashMap<>()).forEach((delegate, names) -> offers.put(delegate, new ArrayList<>(names)));
        }
        boolean handled = false;
        for (HandlesEventDispatching delegate : offers.keySet()) {
            for (String componentName : offers.get(delegate)) {
                handled |= delegate.dispatchEvent(component, componentName, eventName, args);
            }
        }
        for (HandlesEventDispatching delegate : offers.keySet()) {
            delegate.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
