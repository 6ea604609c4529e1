/*
 * Checks Screen1's error dialogs, the way it routes component events to handlers bound in its form
 * environment, and the Kawa procedure objects it exposes for its environments and dispatch. Each
 * test starts a fresh Screen1 through Robolectric. It then either fires events and reads the
 * dialogs they leave, or binds its own symbols, with recorder bound as a handler so that each
 * call's arguments land in calls.
 */
package valvadex.ai_amratpal23.shiffr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.talmevan.CustomWebView.CustomWebView;

import gnu.expr.ModuleBody;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Handler errors, event routing and the form's procedures. */
@RunWith(RobolectricTestRunner.class)
public class FormProceduresTest {
    private Screen1 screen;
    /** The argument lists that the recording handler got. */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * applyN receives the arguments as one array, and Arrays.asList keeps them in call order so
     * they can be compared with List.of.
     */
    private final Procedure recorder = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            calls.add(Arrays.asList(args));
            return null;
        }
    };

    @Before
    public void start() {
        // setup() runs onCreate, so $define has built the components and bound the handlers, and
        // Initialize has fired, before each test.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /**
     * string->symbol interns its result, so two calls with the same name give the same object; the
     * assertSame checks rely on this.
     */
    private static SimpleSymbol sym(String name) {
        return misc.string$To$Symbol(name);
    }

    // Errors.

    @Test
    public void aFailingHandlerShowsARuntimeErrorThatEndsTheApp() {
        // Firing PageLoaded with an empty argument list makes the bound handler fail.
        // dispatchEvent then reports false and shows a Runtime Error dialog naming the event,
        // instead of throwing.
        assertFalse(screen.dispatchEvent(screen.CustomWebView1, "CustomWebView1", "PageLoaded", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Runtime Error", shadowOf(alert).getTitle());
        assertTrue(shadowOf(alert).getMessage().toString().contains("PageLoaded"));
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        // The app keeps running until the End Application button is used.
        assertFalse(screen.isFinishing());

        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The button's click handling is posted to the main looper, so the looper must run before
        // the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aYailRuntimeErrorIsTitledWithItsTypeAndSendErrorIsLogged() throws Throwable {
        // The YailRuntimeError's second argument becomes the dialog title and its first argument
        // becomes the message.
        screen.process$Mnexception.apply1(new YailRuntimeError("The operation cannot accept the arguments", "Bad arguments"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments", shadowOf(alert).getTitle());
        assertEquals("The operation cannot accept the arguments", shadowOf(alert).getMessage());

        screen.send$Mnerror.apply1("page failed");
        assertEquals("page failed", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    // Event routing.

    @Test
    public void anEventRunsOnlyTheHandlerOfTheComponentBoundUnderItsName() {
        // A second CustomWebView on the same form, not bound under any name.
        CustomWebView impostor = new CustomWebView(screen);
        assertFalse(screen.dispatchEvent(impostor, "CustomWebView1", "PageLoaded", new Object[]{1}));
        // The Loading dialog from start-up is still up, which shows that the handler did not run
        // for a component not bound under CustomWebView1.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        assertTrue(screen.dispatchEvent(screen.CustomWebView1, "CustomWebView1", "PageLoaded", new Object[]{1}));
        // With the bound component, the PageLoaded handler ran and dismissed the Loading dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void anEventForAnUnboundNameIsUnregistered() {
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "PageLoaded");
        // Ghost is registered but bound to nothing, so no handler runs.
        assertFalse(screen.dispatchEvent(screen.CustomWebView1, "Ghost", "PageLoaded", new Object[]{1}));

        screen.addToFormEnvironment(sym("Ghost"), screen.CustomWebView1);
        screen.addToFormEnvironment(sym("Ghost$PageLoaded"), recorder);
        // The failed dispatch above dropped Ghost's registration. Binding Ghost and a handler
        // afterwards does not bring PageLoaded back to it, so recorder is never called.
        screen.CustomWebView1.PageLoaded(1);
        assertEquals(List.of(), calls);
    }

    @Test
    public void aGenericHandlerGetsTheComponentWhetherUnhandledAndTheArguments() {
        // A generic handler is bound as any$, then the component type, then the event name, and it
        // runs for each component of that type.
        screen.addToFormEnvironment(sym("any$Notifier$AfterChoosing"), recorder);
        // Notifier1 already has its own AfterChoosing handler, so the generic handler is told
        // false, meaning the event was handled. The direct generic dispatch below passes true as
        // given, and the PageLoaded dispatch records nothing.
        screen.Notifier1.AfterChoosing("OK");
        screen.dispatchGenericEvent(screen.Notifier1, "AfterChoosing", true, new Object[]{"close"});
        screen.dispatchGenericEvent(screen.CustomWebView1, "PageLoaded", true, new Object[]{1});
        assertEquals(List.of(List.of(screen.Notifier1, false, "OK"), List.of(screen.Notifier1, true, "close")), calls);
        // The flag must be the canonical Boolean.FALSE, not just an equal value.
        assertSame(Boolean.FALSE, calls.get(0).get(1));
    }

    // The form's procedures.

    @Test
    public void theProceduresReachTheFormsEnvironments() throws Throwable {
        screen.add$Mnto$Mnform$Mnenvironment.apply2(sym("page"), "https://viewapp.example");
        assertEquals("https://viewapp.example", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(sym("page")));
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(sym("page")));
        // An unbound name looks up as #f, which is Boolean.FALSE, unless a default is passed as
        // the second argument.
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(sym("nothing")));
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(sym("nothing")));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(sym("nothing"), "default"));

        // Globals live in a map separate from the form environment, keyed by the symbol as given.
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(sym("g$count"), 3);
        assertEquals(3, screen.global$Mnvar$Mnenvironment.get(sym("g$count")));
        // lookup-handler takes the component name and event name as strings and returns the
        // procedure bound under their joined name.
        assertSame(screen.CustomWebView1$PageStarted, screen.lookup$Mnhandler.apply2("CustomWebView1", "PageStarted"));
        assertEquals("Notifier", screen.get$Mnsimple$Mnname.apply1(screen.Notifier1));
    }

    @Test
    public void aNonSymbolRaisesWrongTypeNamingProcedureAndPosition() {
        // Passing a string where a symbol belongs throws WrongType, naming the procedure and the
        // argument's position counted from one.
        WrongType wrong = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("page", 1));
        assertTrue(wrong.getMessage().contains("add-to-form-environment"));
        assertTrue(wrong.getMessage().contains("#1"));
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply2("page", 1));
    }

    @Test
    public void eachProcedureMatchesTheArgumentsThatItsApplyTakes() {
        // The ModuleBody behind onCreate also matches the other procedures. It checks the
        // arguments without calling the procedure, and 0 means they fit and have been stored in
        // the CallContext.
        ModuleBody frame = screen.onCreate.module;
        CallContext context = CallContext.getInstance();
        assertEquals(0, frame.match1(screen.onCreate, new Bundle(), context));
        assertEquals(0, frame.match1(screen.process$Mnexception, new RuntimeException("page failed"), context));
        Object[] args = {1};
        assertEquals(0, frame.match4(screen.dispatchEvent, screen.CustomWebView1, "CustomWebView1", "PageLoaded", args, context));
        // The argument array is stored as given, not copied.
        assertSame(args, context.value4);
        assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.Notifier1, "AfterChoosing", true, new Object[]{"OK"}, context));
        // A symbol in the event-name position gives a nonzero mismatch code instead of 0.
        assertEquals(-786430, frame.match4(screen.dispatchGenericEvent, screen.Notifier1, sym("AfterChoosing"), true, args, context));
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Joins the names of the symbols in order and interns the result.
        assertSame(sym("Screen1-global-vars"), Screen1.symbolAppend(new Object[]{sym("Screen1"), sym("-global-vars")}));
        WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{sym("Screen1"), "-global-vars"}));
        // Every part must be a symbol; a string fails inside symbol->string.
        assertTrue(wrong.getMessage().contains("symbol->string"));
    }
}
