// Stand-in for the component runtime's ComponentContainer: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/** What a component is made in: the form it belongs to, and where its view goes. */
public interface ComponentContainer {
    Form getForm();

    void addView(View view);
}
