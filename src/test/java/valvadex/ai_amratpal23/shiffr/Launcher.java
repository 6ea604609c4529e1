/*
 * Builds Screen1 through Robolectric's create, start and resume. It then writes to standard output
 * the title, whether the action bar shows, the view tree below the content frame, and the latest
 * dialog if that dialog is still showing. It asserts nothing and only reports.
 */
package valvadex.ai_amratpal23.shiffr;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts Screen1 as Android does and prints what the screen then shows. Left out of the default
 * test run: `mvn -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("title: " + screen.getTitle());
        System.out.println("action bar showing: " + screen.getActionBar().isShowing());
        // android.R.id.content is the frame that holds whatever setContentView installed, so the
        // tree starts one level above the form's root layout.
        print((ViewGroup) screen.findViewById(android.R.id.content), "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null means no dialog has been created in this run.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: title \"" + Shadows.shadowOf(dialog).getTitle() + "\", message \"" + Shadows.shadowOf(dialog).getMessage() + "\"");
        }
    }

    /**
     * Walks the tree depth first, indenting two spaces per level; a web view prints its settings
     * instead of its children.
     */
    private static void print(View view, String indent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        System.out.println(indent + view.getClass().getSimpleName()
                + (params == null ? "" : " width " + size(params.width) + ", height " + size(params.height)));
        // WebView is itself a ViewGroup, so this check must come before the ViewGroup check.
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            WebSettings settings = webView.getSettings();
            System.out.println(indent + "  url: " + Shadows.shadowOf(webView).getLastLoadedUrl());
            System.out.println(indent + "  user agent: " + settings.getUserAgentString());
            System.out.println(indent + "  zoom: " + settings.supportZoom() + ", zoom controls: " + settings.getBuiltInZoomControls()
                    + ", display zoom controls: " + settings.getDisplayZoomControls() + ", long-clickable: " + webView.isLongClickable());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String size(int size) {
        // The named sizes are the negative layout constants; any other value is printed in pixels,
        // so a width of 300 prints "300px".
        return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fills parent" : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "wraps content" : size + "px";
    }
}
