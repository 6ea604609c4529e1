/*
 * Starts Screen1 normally, turns the runtime's static repl flag on, then runs a second Screen1
 * that is never started. It checks that the second instance's declarations land on the started
 * one: the title, a global variable, replacement components in the old parent and in the form
 * environment, and the second instance's handler procedures. It then shows that the replaced
 * Notifier no longer controls the Loading dialog. leaveRepl resets the flag after each test
 * because it is shared static state.
 */
package valvadex.ai_amratpal23.shiffr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;
import com.talmevan.CustomWebView.CustomWebView;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** In live (repl) mode, run() applies Screen1's declarations to the live form at once. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
    @After
    public void leaveRepl() {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    @Test
    public void runAppliesEveryDeclarationToTheLiveForm() {
        Screen1 live = Robolectric.buildActivity(Screen1.class).setup().get();
        VerticalArrangement oldArrangement = live.VerticalArrangement1;
        Notifier oldNotifier = live.Notifier1;
        live.setTitle("before");
        // The flag is set only after the live form is up, so the live form's own start-up ran
        // outside repl mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;

        Screen1 second = new Screen1();
        second.run();

        assertEquals("viewapp", live.getTitle());
        assertEquals("", live.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$popup_type")));
        assertNotSame(oldArrangement, live.VerticalArrangement1);
        assertSame(live.VerticalArrangement1, live.lookupInFormEnvironment(misc.string$To$Symbol("VerticalArrangement1")));
        ViewGroup arrangement = (ViewGroup) live.VerticalArrangement1.getView();
        // The new arrangement takes the old one's place under the same parent view.
        assertSame(oldArrangement.getView().getParent(), arrangement.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        CustomWebView webViews = live.CustomWebView1;
        assertSame(webViews, live.lookupInFormEnvironment(misc.string$To$Symbol("CustomWebView1")));
        assertNotSame(oldNotifier, live.Notifier1);
        // The handler bound in the live form is the second instance's procedure object.
        assertSame(second.CustomWebView1$PageStarted, live.lookupInFormEnvironment(misc.string$To$Symbol("CustomWebView1$PageStarted")));

        oldNotifier.DismissProgressDialog();
        // Firing PageStarted on the kept CustomWebView runs the new handler, which shows Loading
        // through the new Notifier.
        webViews.PageStarted(1, "https://viewapp.example");
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading", shadowOf(loading).getMessage());
        oldNotifier.DismissProgressDialog();
        // The old Notifier's dismiss does not reach a dialog that the new Notifier showed.
        assertTrue(loading.isShowing());
    }
}
