/*
 * Launches Screen1 through Robolectric and checks the state it ends in. The arrangement fills the
 * screen, and its first child is the web view that loaded the start page with the set user agent
 * and with zoom, zoom controls and long clicks off. The Loading dialog is up, the title reads
 * viewapp with the action bar hidden, and the static Screen1 field holds the running instance.
 */
package valvadex.ai_amratpal23.shiffr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Android starts Screen1, which builds its screen and loads the page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheWebViewLoadingThePage() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

        ViewGroup arrangement = (ViewGroup) screen.VerticalArrangement1.getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
        // CreateWebView adds the web view to the arrangement's view, so it is the first child.
        WebView webView = (WebView) arrangement.getChildAt(0);
        assertEquals("https://viewapp.example", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertEquals("Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.58 Mobile Safari/537.36",
                settings.getUserAgentString());
        assertFalse(settings.supportZoom());
        assertFalse(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertFalse(webView.isLongClickable());

        // A progress dialog is an AlertDialog, so getLatestAlertDialog returns it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading", shadowOf(dialog).getMessage());
        assertEquals("viewapp", screen.getTitle());
        assertFalse(screen.getActionBar().isShowing());
        assertSame(screen, Screen1.Screen1);
    }
}
