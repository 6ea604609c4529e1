/*
 * Acts as the browser by calling the WebViewClient and WebChromeClient that CustomWebView
 * installed, taken from Robolectric's shadow of the web view built at start-up. It then checks
 * what Screen1 does: the Loading dialog, the alert and confirm dialogs, how they answer the page's
 * JsResult, and the back key. Confirmed answers are read from results, and cancels from the
 * JsResult's shadow.
 */
package valvadex.ai_amratpal23.shiffr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The page's progress, its JavaScript alert and confirm, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private Screen1 screen;
    private WebView webView;
    /** The page's JsResults that were confirmed (Robolectric records a cancel on the JsResult). */
    private final ArrayList<Boolean> results = new ArrayList<>();

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The arrangement's first child is the web view that CreateWebView added.
        webView = (WebView) ((ViewGroup) screen.VerticalArrangement1.getView()).getChildAt(0);
    }

    private JsResult pageResult() {
        // The receiver is called when the page's dialog is answered, and it adds the result's
        // boolean to results.
        return new JsResult(result -> results.add(result.getResult()));
    }

    private static AlertDialog showing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button clicks are handled through the main looper, so the looper is run before
        // any result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageStartedShowsLoadingAndPageFinishedDismissesIt() {
        // The page load from start-up is finished first, which dismisses its Loading dialog, so
        // the next dialog is seen fresh.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://viewapp.example");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://viewapp.example/next", null);
        AlertDialog loading = showing();
        assertEquals("Loading", shadowOf(loading).getMessage());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://viewapp.example/next");
        assertFalse(loading.isShowing());
    }

    @Test
    public void alertShowsADialogWhoseButtonConfirmsThePageOnce() {
        // true means the app shows the dialog itself.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "https://viewapp.example", "Saved", pageResult()));
        AlertDialog dialog = showing();
        assertEquals("viewapp", shadowOf(dialog).getTitle());
        assertEquals("Saved", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Not cancelable, so the dialog can only close through a button.
        assertFalse(shadowOf(dialog).isCancelable());

        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        screen.Notifier1.AfterChoosing("OK");
        // After the close button and a further OK choice there is a single true, so the page was
        // confirmed once, not once per choice.
        assertEquals(List.of(true), results);
    }

    @Test
    public void confirmAnswersTrueForOkAndFalseForCancel() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        JsResult confirmed = pageResult();
        assertTrue(chrome.onJsConfirm(webView, "https://viewapp.example", "Delete?", confirmed));
        AlertDialog dialog = showing();
        // The confirm dialog's title is capitalized, unlike the alert's.
        assertEquals("Viewapp", shadowOf(dialog).getTitle());
        assertEquals("Delete?", shadowOf(dialog).getMessage());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(true), results);
        // OK confirms, so the result is recorded and the JsResult is not cancelled.
        assertFalse(shadowOf(confirmed).wasCancelled());

        JsResult cancelled = pageResult();
        chrome.onJsConfirm(webView, "https://viewapp.example", "Delete?", cancelled);
        press(showing(), DialogInterface.BUTTON_NEGATIVE);
        // Cancel answers the page with false, and the list keeps only the earlier true.
        assertTrue(shadowOf(cancelled).wasCancelled());
        assertEquals(List.of(true), results);
    }

    @Test
    public void aChoiceWhilePopupTypeIsEmptyTouchesNoJsResult() {
        JsResult kept = pageResult();
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "https://viewapp.example", "Delete?", kept);
        // The popup type as it stands before any JavaScript dialog.
        screen.addToGlobalVarEnvironment(misc.string$To$Symbol("g$popup_type"), "");
        // With the popup type cleared, the choice answers no JsResult and does not close the app.
        press(showing(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(), results);
        assertFalse(shadowOf(kept).wasCancelled());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backGoesBackInThePageHistoryElseClosesTheApp() {
        shadowOf(webView).pushEntryToHistory("https://viewapp.example");
        shadowOf(webView).pushEntryToHistory("https://viewapp.example/next");
        // With two history entries, the first back press steps back once instead of closing.
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());

        // With no earlier page left, back finishes the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
