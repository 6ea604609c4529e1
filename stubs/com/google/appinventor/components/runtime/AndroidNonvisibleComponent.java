// Stand-in for the component runtime's AndroidNonvisibleComponent: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

/** A component with no view of its own, working for its form. */
public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;
    protected String componentName;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }

    public void setComponentName(String name) {
        componentName = name;
    }
}
