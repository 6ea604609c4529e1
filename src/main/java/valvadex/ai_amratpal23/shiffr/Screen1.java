/*
 * Runs a single app screen that is mostly a web page: at startup it builds a CustomWebView inside
 * VerticalArrangement1, loads a start page, and uses Notifier1 both as a loading indicator and to
 * show the page's JavaScript alert and confirm boxes. Setup has two phases: run($ctx) either
 * applies each property, handler and component straight to the live form when the runtime's repl
 * flag is set, or queues it on the form's pending lists, and $define then drains those lists in a
 * fixed order. Events reach handlers through dispatchEvent, which finds the Component$Event
 * procedure bound in form$Mnenvironment. A shared global records whether the open dialog answers
 * an alert or a confirm, so Notifier1$AfterChoosing knows whether to call ConfirmJs or
 * DismissJsAlert. Screen1Frame routes Scheme calls into these methods by selector number.
 */
package valvadex.ai_amratpal23.shiffr;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.talmevan.CustomWebView.CustomWebView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Extends Form and implements Runnable so module callers can run the body that fills the form
 * state $define later consumes; per-form state lives in the instance fields, while symbols, type
 * lists and thunk procedures are static and shared by every instance.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static thunk procedures stay null until the constructor builds them; each constructor call
     * replaces them, and run and $define use whatever the latest construction left.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod popupTypeThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Holds the active form; run resets it to null and $define sets it to this only after run
     * returns, so anything reading it during run sees null.
     */
    public static Screen1 Screen1 = null;
    /**
     * Symbols for procedure, component, property and type names, filled once in the static block
     * and used as keys in form$Mnenvironment and as arguments to runtime calls.
     */
    static final SimpleSymbol anyTypeSym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final SimpleSymbol afterChoosingEventSym;
    static final SimpleSymbol notifier1AfterChoosingSym;
    static final SimpleSymbol dismissJsAlertSym;
    /**
     * Argument type lists travel with component and primitive calls so the runtime can coerce each
     * argument; a list needs one entry per argument, e.g. alertEqualArgTypes has two entries for
     * the two values compared with =.
     */
    static final PairWithPosition alertEqualArgTypes;
    static final PairWithPosition falseArgTypes;
    static final SimpleSymbol booleanTypeSym;
    static final PairWithPosition trueArgTypes;
    static final SimpleSymbol confirmJsSym;
    static final PairWithPosition okEqualArgTypes;
    static final SimpleSymbol choiceVarSym;
    static final PairWithPosition confirmEqualArgTypes;
    /**
     * Two FStrings with the same class name: the plain one goes with the repl branch of run and
     * the queued one with the addToComponents branch; the CustomWebView and VerticalArrangement
     * type names are paired the same way.
     */
    static final FString notifierTypeName;
    static final FString queuedNotifierTypeName;
    static final SimpleSymbol onJsConfirmEventSym;
    static final SimpleSymbol customWebView1OnJsConfirmSym;
    static final SimpleSymbol textTypeSym;
    static final PairWithPosition onJsConfirmArgTypes;
    static final SimpleSymbol onJsAlertEventSym;
    static final SimpleSymbol customWebView1OnJsAlertSym;
    static final PairWithPosition onJsAlertArgTypes;
    static final SimpleSymbol messageVarSym;
    static final SimpleSymbol showChooseDialogSym;
    static final SimpleSymbol pageLoadedEventSym;
    static final SimpleSymbol customWebView1PageLoadedSym;
    static final SimpleSymbol dismissProgressDialogSym;
    static final SimpleSymbol pageStartedEventSym;
    static final SimpleSymbol customWebView1PageStartedSym;
    static final PairWithPosition pageStartedArgTypes;
    static final FString queuedCustomWebViewTypeName;
    /**
     * Init thunks for CustomWebView1 on the repl and queued paths of run; Screen1Frame.apply0 runs
     * them under selectors 26 and 27.
     */
    static ModuleMethod customWebViewZoomThunk = null;
    static ModuleMethod queuedCustomWebViewZoomThunk = null;
    static final SimpleSymbol zoomEnabledSym;
    static final SimpleSymbol displayZoomSym;
    static final FString customWebViewTypeName;
    static final FString queuedVerticalArrangementTypeName;
    static final SimpleSymbol widthSym;
    /**
     * Used as both the Height and the Width of VerticalArrangement1 by its layout thunks.
     */
    static final IntNum minusTwoValue;
    static final SimpleSymbol heightSym;
    static final FString verticalArrangementTypeName;
    static final SimpleSymbol initializeEventSym;
    static final SimpleSymbol screen1InitializeSym;
    static final PairWithPosition showProgressArgTypes;
    static final SimpleSymbol showProgressDialogSym;
    static final SimpleSymbol notifier1Sym;
    static final PairWithPosition goToUrlArgTypes;
    static final SimpleSymbol goToUrlSym;
    static final SimpleSymbol longClickableSym;
    static final SimpleSymbol numberTypeSym;
    static final PairWithPosition setWebViewArgTypes;
    static final SimpleSymbol setWebViewSym;
    static final SimpleSymbol userAgentSym;
    static final PairWithPosition createWebViewArgTypes;
    static final IntNum oneValue;
    static final SimpleSymbol verticalArrangement1Sym;
    static final SimpleSymbol createWebViewSym;
    static final SimpleSymbol backPressedEventSym;
    static final SimpleSymbol screen1BackPressedSym;
    static final SimpleSymbol goBackSym;
    static final SimpleSymbol canGoBackSym;
    static final SimpleSymbol customWebView1Sym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol screenOrientationSym;
    /**
     * Passed unchanged as number properties of the form, by both the repl branch of run and
     * formPropertiesInit.
     */
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkSym;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSym;
    static final SimpleSymbol iconSym;
    static final SimpleSymbol bigDefaultTextSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol actionBarSym;
    static final IntNum accentColorValue;
    static final SimpleSymbol accentColorSym;
    static final SimpleSymbol popupTypeSym;
    /**
     * Layout thunks for VerticalArrangement1 on the repl and queued paths, run under selectors 24
     * and 25.
     */
    static ModuleMethod verticalArrangementLayoutThunk = null;
    static ModuleMethod queuedVerticalArrangementLayoutThunk = null;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol formNameSym;
    /**
     * Debug flag that run sets to FALSE; no other method in this class reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are filled by $define through SlotSet, using the component
     * symbol as the field name, so each field name must equal the name passed to addToComponents.
     */
    public CustomWebView CustomWebView1;
    public Notifier Notifier1;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Pending work built by run on the non-repl path. Every add method conses onto the front, so
     * the lists are newest first; $define reverses the component, global-variable and
     * after-creation lists to restore call order, but registers events in list order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps symbols to handlers, components and the form itself;
     * global$Mnvar$Mnenvironment holds global variable values that $define computes from their
     * thunks.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers over this class's methods; each gets a selector number in the constructor
     * that Screen1Frame switches on, so a selector here and its case there must stay in step.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod CustomWebView1$PageStarted;
    public final ModuleMethod CustomWebView1$PageLoaded;
    public final ModuleMethod CustomWebView1$OnJsAlert;
    public final ModuleMethod CustomWebView1$OnJsConfirm;
    public final ModuleMethod Notifier1$AfterChoosing;

    static {
        // Each new symbol goes through readResolve so the constant is the shared symbol for its
        // name, keeping symbol-keyed environment lookups in step with symbols made elsewhere from
        // the same text.
        try {
            anyTypeSym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            afterChoosingEventSym = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            notifier1AfterChoosingSym = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            dismissJsAlertSym = (SimpleSymbol) new SimpleSymbol("DismissJsAlert").readResolve();
            // Type lists are built inside out: the innermost make call is the last element and
            // LList.Empty ends the list.
            alertEqualArgTypes = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250376), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250371);
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            falseArgTypes = PairWithPosition.make(booleanTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250260);
            trueArgTypes = PairWithPosition.make(booleanTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250164);
            confirmJsSym = (SimpleSymbol) new SimpleSymbol("ConfirmJs").readResolve();
            okEqualArgTypes = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250070), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 250065);
            choiceVarSym = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            confirmEqualArgTypes = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 249958), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 249953);
            queuedNotifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
            notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
            onJsConfirmEventSym = (SimpleSymbol) new SimpleSymbol("OnJsConfirm").readResolve();
            customWebView1OnJsConfirmSym = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnJsConfirm").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Five entries, four text and one boolean, matching the message, title, two button
            // labels and cancelable flag that OnJsConfirm passes to ShowChooseDialog.
            onJsConfirmArgTypes = PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(booleanTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 221372), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 221367), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 221362), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 221357), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 221351);
            onJsAlertEventSym = (SimpleSymbol) new SimpleSymbol("OnJsAlert").readResolve();
            customWebView1OnJsAlertSym = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnJsAlert").readResolve();
            onJsAlertArgTypes = PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, PairWithPosition.make(booleanTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 213177), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 213172), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 213167), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 213162), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 213156);
            messageVarSym = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
            showChooseDialogSym = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            pageLoadedEventSym = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
            customWebView1PageLoadedSym = (SimpleSymbol) new SimpleSymbol("CustomWebView1$PageLoaded").readResolve();
            dismissProgressDialogSym = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
            pageStartedEventSym = (SimpleSymbol) new SimpleSymbol("PageStarted").readResolve();
            customWebView1PageStartedSym = (SimpleSymbol) new SimpleSymbol("CustomWebView1$PageStarted").readResolve();
            pageStartedArgTypes = PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 196709), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 196703);
            queuedCustomWebViewTypeName = new FString("com.talmevan.CustomWebView.CustomWebView");
            zoomEnabledSym = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            displayZoomSym = (SimpleSymbol) new SimpleSymbol("DisplayZoom").readResolve();
            customWebViewTypeName = new FString("com.talmevan.CustomWebView.CustomWebView");
            queuedVerticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            minusTwoValue = IntNum.make(-2);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            initializeEventSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            showProgressArgTypes = PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 115351), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 115345);
            showProgressDialogSym = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
            notifier1Sym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            goToUrlArgTypes = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 115248);
            goToUrlSym = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            longClickableSym = (SimpleSymbol) new SimpleSymbol("LongClickable").readResolve();
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            setWebViewArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 115079);
            setWebViewSym = (SimpleSymbol) new SimpleSymbol("SetWebView").readResolve();
            userAgentSym = (SimpleSymbol) new SimpleSymbol("UserAgent").readResolve();
            createWebViewArgTypes = PairWithPosition.make(anyTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 114814), "/tmp/1790150343121_7485634201933791232-0/youngandroidproject/../src/valvadex/ai_appuser/viewapp/Screen1.yail", 114809);
            oneValue = IntNum.make(1);
            verticalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            createWebViewSym = (SimpleSymbol) new SimpleSymbol("CreateWebView").readResolve();
            backPressedEventSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screen1BackPressedSym = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            goBackSym = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            canGoBackSym = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            customWebView1Sym = (SimpleSymbol) new SimpleSymbol("CustomWebView1").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            primaryColorDarkValue = IntNum.make(new int[]{-1, 0});
            primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[]{-1, 0});
            primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            bigDefaultTextSym = (SimpleSymbol) new SimpleSymbol("BigDefaultText").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            actionBarSym = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            accentColorValue = IntNum.make(new int[]{-14628457, 0});
            accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            popupTypeSym = (SimpleSymbol) new SimpleSymbol("g$popup_type").readResolve();
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formNameSym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            // A failure while building any constant is rethrown unchecked, so class loading fails
            // rather than leaving null constants behind.
            throw rethrow(th);
        }
    }

    /**
     * Builds the screen definition. Every declaration checks the repl flag: when it is not FALSE
     * the step acts on the live form through runtime calls, otherwise it records the step with an
     * add method for $define to apply. $define relies on the queued lists being complete when this
     * returns.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module runs before any runtime call below, since those calls depend on its
        // state; a module that is not a Runnable raises WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Each form gets fresh environments named from the form symbol, e.g. Screen1 and
        // Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = formNameSym;
        // Pending lists restart empty, so running the body again does not register events or
        // create components twice.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // From here on each declaration has a repl branch and a queued branch; both must do the
        // same work so the screen behaves alike whether changes arrive live or through $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the repl the popup type global is set to the empty string at once; otherwise
            // popupTypeThunk (selector 20, emptyString) is queued and $define evaluates it to the
            // same empty string.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(popupTypeSym, ""), $result);
        } else {
            addToGlobalVars(popupTypeSym, popupTypeThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // These settings must match formPropertiesInit, which applies the same twelve
            // properties on the queued path; only the last call's result is written to the
            // consumer.
            runtime.setAndCoerceProperty$Ex(formNameSym, accentColorSym, accentColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "viewapp", textTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, bigDefaultTextSym, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, iconSym, "1000063462.png", textTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorSym, primaryColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, screenOrientationSym, "unspecified", textTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, showListsAsJsonSym, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textTypeSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "viewapp", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanTypeSym), $result);
        } else {
            // Wrapping the thunk in a Promise defers the property calls until $define forces it,
            // after the form is bound but before any component is created.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under its Component$Event symbol first and its event
            // registered second; dispatchEvent later finds the handler by that symbol, so the two
            // names must agree.
            runtime.addToCurrentFormEnvironment(screen1BackPressedSym, this.Screen1$BackPressed);
        } else {
            addToFormEnvironment(screen1BackPressedSym, this.Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The repl branch registers with the runtime's current form; the queued branch records
            // a (component . event) pair that $define registers with this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(formNameSym, backPressedEventSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(formNameSym, initializeEventSym);
        }
        // Cleared here and filled again by $define once the component object exists.
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // A queued descriptor is (container, type, name, init thunk); VerticalArrangement1
            // sits directly in the form and its thunk sets its size.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, verticalArrangementTypeName, verticalArrangement1Sym, verticalArrangementLayoutThunk), $result);
        } else {
            addToComponents(formNameSym, queuedVerticalArrangementTypeName, verticalArrangement1Sym, queuedVerticalArrangementLayoutThunk);
        }
        this.CustomWebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // CustomWebView1 is created with the form as container; Screen1$Initialize later calls
            // CreateWebView with VerticalArrangement1, so that arrangement must exist before
            // Initialize runs.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, customWebViewTypeName, customWebView1Sym, customWebViewZoomThunk), $result);
        } else {
            addToComponents(formNameSym, queuedCustomWebViewTypeName, customWebView1Sym, queuedCustomWebViewZoomThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(customWebView1PageStartedSym, this.CustomWebView1$PageStarted);
        } else {
            addToFormEnvironment(customWebView1PageStartedSym, this.CustomWebView1$PageStarted);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "PageStarted");
        } else {
            addToEvents(customWebView1Sym, pageStartedEventSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(customWebView1PageLoadedSym, this.CustomWebView1$PageLoaded);
        } else {
            addToFormEnvironment(customWebView1PageLoadedSym, this.CustomWebView1$PageLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "PageLoaded");
        } else {
            addToEvents(customWebView1Sym, pageLoadedEventSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(customWebView1OnJsAlertSym, this.CustomWebView1$OnJsAlert);
        } else {
            addToFormEnvironment(customWebView1OnJsAlertSym, this.CustomWebView1$OnJsAlert);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "OnJsAlert");
        } else {
            addToEvents(customWebView1Sym, onJsAlertEventSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(customWebView1OnJsConfirmSym, this.CustomWebView1$OnJsConfirm);
        } else {
            addToFormEnvironment(customWebView1OnJsConfirmSym, this.CustomWebView1$OnJsConfirm);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "OnJsConfirm");
        } else {
            addToEvents(customWebView1Sym, onJsConfirmEventSym);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Notifier1 has no init thunk; Boolean.FALSE in the thunk slot makes $define skip it.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, notifierTypeName, notifier1Sym, Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSym, queuedNotifierTypeName, notifier1Sym, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSym, this.Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(notifier1AfterChoosingSym, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(notifier1Sym, afterChoosingEventSym);
        }
        // Called last, after every component and event has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Value thunk for the popup type global, reached through selector 20; the JavaScript handlers
     * later overwrite the global with alert or confirm.
     */
    static String emptyString() {
        return "";
    }

    /**
     * Queued twin of the property block in run; a property added there must be added here too.
     * Returns the result of the final TitleVisible set.
     */
    static Object formPropertiesInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formNameSym, accentColorSym, accentColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "viewapp", textTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, bigDefaultTextSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, iconSym, "1000063462.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorSym, primaryColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, screenOrientationSym, "unspecified", textTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, showListsAsJsonSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textTypeSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "viewapp", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Back key handler: while CustomWebView1 reports CanGoBack as anything but FALSE, back steps
     * through the web history; once no history is left it closes the application. setThisForm
     * comes first so component lookups resolve against this form.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        if (runtime.callComponentMethod(customWebView1Sym, canGoBackSym, LList.Empty, LList.Empty) != Boolean.FALSE) {
            return runtime.callComponentMethod(customWebView1Sym, goBackSym, LList.Empty, LList.Empty);
        }
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Startup sequence whose order matters: CreateWebView makes web view 1 inside
     * VerticalArrangement1 and must precede SetWebView with the same id, and the start page is
     * loaded only after the user agent and long-click settings are in place.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // VerticalArrangement1 is read from the form environment at event time, so $define must
        // already have bound it.
        runtime.callComponentMethod(customWebView1Sym, createWebViewSym, LList.list2(runtime.lookupInCurrentFormEnvironment(verticalArrangement1Sym), oneValue), createWebViewArgTypes);
        runtime.setAndCoerceProperty$Ex(customWebView1Sym, userAgentSym, "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.58 Mobile Safari/537.36", textTypeSym);
        runtime.callComponentMethod(customWebView1Sym, setWebViewSym, LList.list1(oneValue), setWebViewArgTypes);
        runtime.setAndCoerceProperty$Ex(customWebView1Sym, longClickableSym, Boolean.FALSE, booleanTypeSym);
        runtime.callComponentMethod(customWebView1Sym, goToUrlSym, LList.list1("https://viewapp.example"), goToUrlArgTypes);
        // The progress dialog opened last here is closed by CustomWebView1$PageLoaded; its title
        // is Loading and its message is empty.
        return runtime.callComponentMethod(notifier1Sym, showProgressDialogSym, LList.list2("Loading", ""), showProgressArgTypes);
    }

    /**
     * Init thunk for VerticalArrangement1, called by $define once all components exist.
     * queuedVerticalArrangementLayout is the copy queued outside the repl, so both must set the
     * same values.
     */
    static Object verticalArrangementLayout() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, minusTwoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, minusTwoValue, numberTypeSym);
    }

    /**
     * Same two property sets as verticalArrangementLayout, queued by run and reached through
     * selector 25.
     */
    static Object queuedVerticalArrangementLayout() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, minusTwoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, minusTwoValue, numberTypeSym);
    }

    /**
     * Init thunk for CustomWebView1. queuedCustomWebViewZoom is the copy queued outside the repl,
     * so edit the two together.
     */
    static Object customWebViewZoom() throws Throwable {
        runtime.setAndCoerceProperty$Ex(customWebView1Sym, displayZoomSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(customWebView1Sym, zoomEnabledSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Same two property sets as customWebViewZoom, queued by run and reached through selector 27.
     */
    static Object queuedCustomWebViewZoom() throws Throwable {
        runtime.setAndCoerceProperty$Ex(customWebView1Sym, displayZoomSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(customWebView1Sym, zoomEnabledSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Each page load start reopens the Loading dialog; id and url are sanitized but unused, and
     * the sanitize results are discarded.
     */
    public Object CustomWebView1$PageStarted(Object $id, Object $url) throws Throwable {
        runtime.sanitizeComponentData($id);
        runtime.sanitizeComponentData($url);
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Sym, showProgressDialogSym, LList.list2("Loading", ""), pageStartedArgTypes);
    }

    /**
     * Closes the dialog that PageStarted or Screen1$Initialize opened.
     */
    public Object CustomWebView1$PageLoaded(Object $id) throws Throwable {
        runtime.sanitizeComponentData($id);
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Sym, dismissProgressDialogSym, LList.Empty, LList.Empty);
    }

    /**
     * Records alert as the popup type before showing the dialog, so Notifier1$AfterChoosing, which
     * runs on the user's choice, knows to dismiss a JavaScript alert.
     */
    public Object CustomWebView1$OnJsAlert(Object $id, Object $url, Object $message) throws Throwable {
        runtime.sanitizeComponentData($id);
        runtime.sanitizeComponentData($url);
        Object message = runtime.sanitizeComponentData($message);
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(popupTypeSym, "alert");
        Pair argList = LList.list1(message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(messageVarSym), " is not bound in the current context"), "Unbound Variable") : message);
        // chain4 links the title, both button labels and the cancelable flag after the message, so
        // argList holds five items, e.g. (message, viewapp, OK, close, FALSE), matching
        // onJsAlertArgTypes.
        LList.chain4(argList, "viewapp", "OK", "close", Boolean.FALSE);
        return runtime.callComponentMethod(notifier1Sym, showChooseDialogSym, argList, onJsAlertArgTypes);
    }

    /**
     * Like OnJsAlert but records confirm, so the user's choice is sent back to the page through
     * ConfirmJs; the buttons read OK and cancel.
     */
    public Object CustomWebView1$OnJsConfirm(Object $id, Object $url, Object $message) throws Throwable {
        runtime.sanitizeComponentData($id);
        runtime.sanitizeComponentData($url);
        Object message = runtime.sanitizeComponentData($message);
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(popupTypeSym, "confirm");
        Pair argList = LList.list1(message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(messageVarSym), " is not bound in the current context"), "Unbound Variable") : message);
        LList.chain4(argList, "Viewapp", "OK", "cancel", Boolean.FALSE);
        return runtime.callComponentMethod(notifier1Sym, showChooseDialogSym, argList, onJsConfirmArgTypes);
    }

    /**
     * Answers the dialog the JavaScript handlers showed by reading the popup type global. For
     * confirm, choosing OK sends TRUE to ConfirmJs and any other choice, e.g. cancel, sends FALSE;
     * for alert, any choice calls DismissJsAlert; any other popup type, such as the initial empty
     * string, returns Values.empty and calls nothing.
     */
    public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        Object result;
        // The lookup falls back to the runtime's null value when the global is unbound, so the
        // comparison still runs.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(popupTypeSym, runtime.$Stthe$Mnnull$Mnvalue$St), "confirm"), confirmEqualArgTypes, "=") != Boolean.FALSE) {
            Pair argList;
            PairWithPosition argTypes;
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceVarSym), " is not bound in the current context"), "Unbound Variable") : choice, "OK"), okEqualArgTypes, "=") != Boolean.FALSE) {
                // The argument list and its type list are chosen together so the single boolean
                // matches its one-entry type list.
                argList = LList.list1(Boolean.TRUE);
                argTypes = trueArgTypes;
            } else {
                argList = LList.list1(Boolean.FALSE);
                argTypes = falseArgTypes;
            }
            result = runtime.callComponentMethod(customWebView1Sym, confirmJsSym, argList, argTypes);
        } else {
            // For alert, the comparison decides between calling DismissJsAlert and returning
            // Values.empty.
            result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(popupTypeSym, runtime.$Stthe$Mnnull$Mnvalue$St), "alert"), alertEqualArgTypes, "=") != Boolean.FALSE ? runtime.callComponentMethod(customWebView1Sym, dismissJsAlertSym, LList.Empty, LList.Empty) : Values.empty;
        }
        return result;
    }

    /**
     * Used by dispatchGenericEvent to build generic handler names from the Java class name, e.g.
     * Notifier for Notifier1.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is in place when Form's own creation code runs.
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // A later put for the same symbol replaces the earlier binding, so rebinding a handler
        // name swaps the handler.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // A null environment returns the default instead of throwing. isBoundInFormEnvironment
        // below has no such guard.
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Defaults to Boolean.FALSE, which dispatchGenericEvent treats as no handler.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // dispatchEvent calls this before any lookup, so a component name must be bound here for
        // its events to run.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        // $define calls this with each global variable's thunk value.
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Prepends a (component . event) pair; $define walks this list without reversing it, so
        // events register in reverse of call order.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Prepends a four-item descriptor (container, type, name, init thunk); $define reads it
        // back with car, cadr, caddr and cadddr, so the item order is fixed.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Prepends (name thunk); the thunk rather than the value is stored so $define evaluates it
        // only after components exist.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends a promise that $define forces in call order after reversing the list.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null instead of being turned into text.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Turns an exception into a runtime error alert on this form. Java Errors use toString; other
     * objects have getMessage called through named-part lookup. The alert title is the
     * YailRuntimeError's error type, else Runtime Error, with End Application as the button text.
     */
    public Object processException(Object ex) {
        try {
            String message;
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object messageValue = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
                message = messageValue == null ? null : messageValue.toString();
            }
            RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            return Scheme.applyToArgs.apply1(Values.empty);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs the handler for a registered component event and returns whether it ran. The name must
     * be bound, and bound to this very object; a bound name holding a different object returns
     * false without running anything, while an unbound name unregisters the event. A handler that
     * throws any other Throwable is logged and shown through processException, and the result
     * stays false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            boolean success = false;
            SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
            if (isBoundInFormEnvironment(componentSymbol)) {
                if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        success = true;
                    } catch (StopBlocksExecution e) {
                        // A StopBlocksExecution counts as success only when throwName on it yields
                        // something other than FALSE.
                        if (throw_name.throwName.apply1(e) != Boolean.FALSE) {
                            success = true;
                        }
                    } catch (PermissionException permissionException) {
                        permissionException.printStackTrace();
                        // Only a failure in the form's own PermissionNeeded handler goes to
                        // processException; a failure in any other event goes to PermissionDenied
                        // with the permission the exception names.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(permissionException);
                        } else {
                            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                // Unregistering keeps an event whose component name is no longer bound from being
                // delivered again.
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return success;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs a catch-all handler bound under any$<class>$<event>, e.g. a Notifier firing
     * AfterChoosing looks up any$Notifier$AfterChoosing. The handler receives the component, then
     * notAlreadyHandled as a boolean, then the event arguments. An unbound name yields
     * Boolean.FALSE and nothing runs; StopBlocksExecution is swallowed, and other errors are
     * handled as in dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol eventSym = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(eventSym);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(permissionException);
                } else {
                    PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names become null strings before the full name is built; run binds handlers under
        // names like CustomWebView1$PageLoaded, so a handler is found only when makeFullEventName
        // yields that same text.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the live screen: runs the module body, binds the form under its own name, registers
     * queued events, forces the after-creation promises (form properties), creates each component,
     * evaluates global variables, runs component init thunks and finally calls Initialize on each
     * component. Each phase depends on the one before it, since thunks set properties on
     * components that must already exist and creation looks up containers by name. A
     * YailRuntimeError in these phases is shown through processException and skips the remaining
     * phases.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failing module body is reported but does not stop the rest of $define.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under its own symbol before components are made, because
            // descriptors name Screen1 as their container and the creation loop looks it up.
            Screen1 = this;
            addToFormEnvironment(formNameSym, this);
            Pair eventPair;
            // Each pair's car is the component name and its cdr the event name, both turned into
            // strings for registration; a null part becomes a null string.
            for (Object event$Mninfos = this.events$Mnto$Mnregister; event$Mninfos != LList.Empty; event$Mninfos = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) event$Mninfos;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, event$Mninfos);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentNameValue = lists.car.apply1(event$Mninfo);
                String componentName = componentNameValue == null ? null : componentNameValue.toString();
                Object eventNameValue = lists.cdr.apply1(event$Mninfo);
                String eventName = eventNameValue == null ? null : eventNameValue.toString();
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversed once and reused by the three loops below, so all of them see
                // declaration order.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run, so after reversal it is the last global created; nullValueThunk
                // yields null.
                addToGlobalVars(theNullValueSym, nullValueThunk);
                Pair promisePair;
                for (Object promise$Mnof$Mnaction = lists.reverse(this.form$Mndo$Mnafter$Mncreation); promise$Mnof$Mnaction != LList.Empty; promise$Mnof$Mnaction = promisePair.getCdr()) {
                    try {
                        promisePair = (Pair) promise$Mnof$Mnaction;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, promise$Mnof$Mnaction);
                    }
                    // Forcing runs the queued formPropertiesThunk once.
                    misc.force(promisePair.getCar());
                }
                // Create each component inside its container and bind it on the form.
                Pair componentPair;
                // Descriptors are walked in declaration order so a container is bound before any
                // component placed inside it.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // The component is constructed with its container object; SlotSet then stores
                    // it in the field named by its symbol, and the environment binding makes it
                    // visible to handlers and dispatchEvent.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    Invoke.invoke.apply3(component$Mnobject, "setComponentName", component$Mnname);
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                Pair varPair;
                for (Object var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); var$Mnval$Mnpairs != LList.Empty; var$Mnval$Mnpairs = varPair.getCdr()) {
                    try {
                        varPair = (Pair) var$Mnval$Mnpairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, var$Mnval$Mnpairs);
                    }
                    Object var$Mnval$Mnpair = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval$Mnpair);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval$Mnpair);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called here, after components exist; e.g. popupTypeThunk gives
                    // the empty string.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair initPair;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // FALSE marks a component with no init thunk, as for Notifier1.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair callPair;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = callPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Reads each component back from its field, so the field set during creation
                    // must be in place.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError yre) {
                // Throwables other than YailRuntimeError escape through rethrow.
                processException(yre);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins symbol names into one symbol, e.g. symbols a, b and c give abc. Names are collected in
     * reverse and reversed in place before string-append; a non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Thunk value for *the-null-value*, reached through selector 18.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and builds one Screen1Frame bound to this form; each ModuleMethod takes
     * that frame and a selector, and the frame's switch on the selector calls back into this form.
     * Thunks get a null name and are stored in the static fields.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1Frame frame = new Screen1Frame();
        frame.form = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2430934123975051482.scm:658");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        popupTypeThunk = new ModuleMethod(frame, 20, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 22, screen1BackPressedSym, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 23, screen1InitializeSym, 0);
        verticalArrangementLayoutThunk = new ModuleMethod(frame, 24, null, 0);
        queuedVerticalArrangementLayoutThunk = new ModuleMethod(frame, 25, null, 0);
        customWebViewZoomThunk = new ModuleMethod(frame, 26, null, 0);
        queuedCustomWebViewZoomThunk = new ModuleMethod(frame, 27, null, 0);
        this.CustomWebView1$PageStarted = new ModuleMethod(frame, 28, customWebView1PageStartedSym, 8194);
        this.CustomWebView1$PageLoaded = new ModuleMethod(frame, 29, customWebView1PageLoadedSym, 4097);
        this.CustomWebView1$OnJsAlert = new ModuleMethod(frame, 30, customWebView1OnJsAlertSym, 12291);
        this.CustomWebView1$OnJsConfirm = new ModuleMethod(frame, 31, customWebView1OnJsConfirmSym, 12291);
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 32, notifier1AfterChoosingSym, 4097);
    }

    /**
     * Entry point for Runnable callers. Swaps the context consumer for VoidConsumer so values
     * written by run($ctx) are dropped, then hands any failure and the saved consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run($ctx);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        ModuleBody.runCleanup($ctx, failure, $result);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
