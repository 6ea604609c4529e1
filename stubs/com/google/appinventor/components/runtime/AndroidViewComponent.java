// Stand-in for the component runtime's AndroidViewComponent: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component that shows an Android view. */
public abstract class AndroidViewComponent implements Component {
    protected String componentName;

    public abstract View getView();

    public void setComponentName(String name) {
        componentName = name;
    }
}
