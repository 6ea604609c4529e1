// Stand-in for the component runtime's VerticalArrangement: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A layout that stacks its components from top to bottom. */
public class VerticalArrangement extends AndroidViewComponent {
    private final LinearLayout layout;

    public VerticalArrangement(ComponentContainer container) {
        layout = new LinearLayout(container.getForm());
        layout.setOrientation(LinearLayout.VERTICAL);
        container.addView(layout);
    }

    @Override
    public View getView() {
        return layout;
    }

    public void Height(int height) {
        layout.getLayoutParams().height = toLayoutSize(height);
        layout.requestLayout();
    }

    public void Width(int width) {
        layout.getLayoutParams().width = toLayoutSize(width);
        layout.requestLayout();
    }

    /** -2 fills the parent, -1 wraps the content, any other value is pixels. */
    private static int toLayoutSize(int size) {
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }
}
