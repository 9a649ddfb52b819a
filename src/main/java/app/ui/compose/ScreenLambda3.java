/*
 * Routes a Compose content callback to one of thirty composable bodies, chosen by the index field.
 * Each constructor stores four captured values into target, state, extra and callback.
 * invoke(composer, changed) then casts them to the types the chosen case needs, calls a screen or
 * widget composable and returns Unit. Most cases forward directly, while cases 13, 17 and the
 * default build their content inline: they test the changed bits to run or skip and keep callbacks
 * in the composer's remembered slots. Each case reads its values from fixed fields, so the caller
 * must put every value in the field that its index reads.
 */
package app.ui.compose;

import resources.ComposeResources;
import app.bundle.BundleFactory;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;
import java.util.WeakHashMap;

import accountdetails.ui.AccountDetailsComposables;
import actions.SimpleAction;
import callbacks.CallbackAction;
import app.callscreen.ui.CallOverlayKt;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.valvolio.ui.ValvoLioComposablesKt;
import app.valvolio.ui.ValvoLioErrorKt;
import app.cache.state.ComposableLambda;
import contextmenu.TextContextMenuHost;
import app.transfer.ui.BrilaVikScreenKt;
import graphics.IconPainter;
import app.resources8.ViennaIconIds;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lounges.ui.LoungeDetailsComposablesKt;
import lounges.ui.LoungeHistoryScreen;
import lounges.ui.LoungesScreenKt;
import app.compose.wrappers2.AllProductsScreenKt;
import app.compose.wrappers2.CardDeliveryWidgets;
import app.compose.wrappers2.MainSettingsScreen;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarIcons;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import navbaricons.NavBarIconUtils;
import navbarstate.NavBarState;
import app.data.ModifierDefaults;
import app.compose.screens4.PassportFormComposablesKt;
import phonecalls.OverlayCallback;
import phonecalls.OverlayLayoutCallback;
import phonecalls.OverlayViewAction;
import compose.overlay.PhoneCallsDetectorOverlayImpl;
import app.compose.common.QualificationSurveyUi;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.compose3.DisableWarningComposablesKt;
import alralix.compose.AlraLixScreens;
import app.ralbevan.ui.RalbeVanComposables;
import app.ui.compose3.SecuredLoanComposables;
import selfemployed.ui.SelfEmployedScreens;
import semantics.TagModifiers;
import app.nav.SurveyScreenKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import app.di.cylafen.CommonUtils2;
import app.compose.actions.WalkInCalculatorKt;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState;
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState;
import ru.telvoro.advent.presentation.model.AdventState;
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState;
import ru.telvoro.valvolio.presentation.model.ValvoLioState;
import ru.telvoro.core.mvvm.CoreViewState;
import ru.telvoro.brilavik.presentation.model.BrilaVikState;
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState;
import ru.telvoro.locationmap.presentation.model.MapPoint;
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewState;
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent;
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState;
import ru.telvoro.talsara.presentation.model.state.DocScannerState;
import ru.telvoro.talsara.presentation.model.state.IxberixState;
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState;
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState;
import ru.telvoro.privinia.presentation.model.WalkInV2State;
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState;
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo;
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel;
import ru.telvoro.telbetec.presentation.model.LoungesDetailsState;
import ru.telvoro.telbetec.presentation.model.LoungesState;
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState;
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent;
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState;
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State;
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Implements Function2 so it can be passed wherever a two-argument composable lambda taking a
 * composer and a changed word is expected; invoke returns Unit.INSTANCE on every path that does
 * not throw.
 */
public final class ScreenLambda3 implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own case; every other value,
     * including the 29 set by one constructor, runs the default nav-bar body. Being final, it
     * fixes the behaviour for the life of the object.
     */
    public final int index;
    /**
     * Holds a captured argument whose type depends on index: mostly a Modifier, but a String in
     * case 3, a List in case 1 and the call overlay in case 17, so nothing beyond Object is
     * guaranteed.
     */
    public final Object target;
    /**
     * Usually the screen's state object, but a Function1 in cases 3, 4 and 26, a Function0 in 22
     * and 27, a ComposableLambda in 19 and a MutableState in 13.
     */
    public final Object state;
    /**
     * Often a second callback, a content object or a queue holder; the cast in each case is the
     * only statement of its type.
     */
    public final Object extra;
    /**
     * Usually the event handler, but case 9 reads a ViennaNavBarScrollBehavior from it, case 17 a
     * WindowManager.LayoutParams and case 13 a ComposableLambda, so it need not be a plain
     * callback.
     */
    public final Object callback;

    /**
     * Stores its arguments unchanged in the fields of the same name; the index argument decides
     * which case will read them.
     */
    public ScreenLambda3(int flags, int index, Object target, Object state, Object extra, Function callback) {
        this.index = index;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * composerObject must be a Composer and changedObject an Integer. Every case unboxes
     * changedObject, so a null there throws NullPointerException, and a wrong type throws
     * ClassCastException before any composable runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts the fields to its own types. A value stored in the wrong field for its
        // index therefore fails with ClassCastException here, unless both types happen to fit the
        // cast.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The unboxed changed value is discarded. The callee instead receives what k_2.w
                // makes from a fixed constant, and the same pattern repeats in every forwarded
                // case.
                CancelMeetingKt.CancelMeetingContent((Modifier) this.target, (TextFieldValue) this.state, (Function1) this.callback, (Function0) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Argument order differs from the field layout: callback goes first and target, a
                // List here, second. The constructor taking a CameraPositionPoint fixes index 1
                // for this case.
                DeliveryGeoAreasUi.MapContent((Function1) this.callback, (List) this.target, (DeliveryGeoAreasState.CameraPositionPoint) this.state, (MapPoint) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // DocScannerScreen and PersonalDataScreen share one field layout: a Modifier in
                // target, the state in state, the handler in callback and a RequestQueueHolder in
                // extra.
                DocScannerScreenKt.DocScannerScreen((Modifier) this.target, (DocScannerState) this.state, (Function1) this.callback, (RequestQueueHolder) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Three separate Function1 handlers come from callback, state and extra, in that
                // order. Swapping any two at construction would still pass the casts but wire the
                // wrong handler.
                IxberixScreens.IxberixLinkScreen((String) this.target, (Function1) this.callback, (Function1) this.state, (Function1) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same callback order as case 3, with an IxberixState in target in place of the
                // String.
                IxberixScreens.IxberixWebScreen((IxberixState) this.target, (Function1) this.callback, (Function1) this.state, (Function1) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PersonalDataScreenKt.PersonalDataScreen((Modifier) this.target, (PersonalDataFormState) this.state, (Function1) this.callback, (RequestQueueHolder) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The Modifier is passed last here, after the RequestQueueHolder, although it is
                // still read from target.
                WhereWishToGetCardScreenKt.WhereWishToGetCardScreen((WhereWishToGetCardState) this.state, (Function1) this.callback, (RequestQueueHolder) this.extra, (Modifier) this.target, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The extra field carries the QualificationContent passed as the second argument.
                QualificationSurveyUi.ContentPage((QualificationSurveyState.Content) this.state, (QualificationContent) this.extra, (Function1) this.callback, (Modifier) this.target, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The two Function0 values go in extra-then-callback order. Only the way the
                // caller filled the fields decides which one is which.
                QualificationSurveyUi.TopBar((QualificationSurveyState) this.state, (Modifier) this.target, (Function0) this.extra, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both strings come from target and state, and the scroll behaviour is read from
                // callback.
                SelfEmployedScreens.TopBar((String) this.target, (String) this.state, (ViennaNavBarScrollBehavior) this.callback, (Function0) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The content case here and the error case below read the same four fields in the
                // same order and differ only in the state subtype they cast to.
                ValvoLioComposablesKt.ValvoLioContent((ValvoLioState.Content) this.state, (Modifier) this.target, (Function0) this.extra, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ValvoLioErrorKt.ValvoLioError((ValvoLioState.ErrorValvoLio) this.state, (Modifier) this.target, (Function0) this.extra, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both the handler in callback and the one in extra are Function1, and the last
                // argument is built from a different constant than in most cases.
                AccountDetailsComposables.AccountDetailsContent((AccountDetailsState) this.state, (Function1) this.callback, (Function1) this.extra, (Modifier) this.target, composer, androidx.compose.runtime.k_2.w(3121));
                return Unit.INSTANCE;
            }
            case 13: {
                // Emits a layout node directly. It wraps the given modifier with a remembered
                // callback over mutableState, sets up the node, then composes the content and the
                // text context-menu host inside it.
                Modifier modifier = (Modifier) this.target;
                MutableState mutableState = (MutableState) this.state;
                ComposableLambda content = (ComposableLambda) this.callback;
                TextContextMenuHost textContextMenuHost = (TextContextMenuHost) this.extra;
                Composer composer = (Composer) composerObject;
                // Unlike in the forwarded cases, this value is kept, because the run-or-skip test
                // below depends on it.
                int changed = (Integer) changedObject;
                // The second argument is true unless the low two bits of changed equal 2. For
                // changed = 2 it is false, and for 0, 1 or 3 it is true. When A returns false,
                // only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is the first of two positional remembered slots in this case. Reading
                    // them in a different order on a later composition would return each call the
                    // value stored for the other.
                    Object stateCallback = composer.rememberedValue();
                    if (stateCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built only when the slot is empty and with no changed() key, so it keeps
                        // the first mutableState instance seen at this slot, even if a later
                        // lambda at the same position carries another.
                        stateCallback = new StateCallbackLambda(mutableState, 13);
                        composer.updateRememberedValue(stateCallback);
                    }
                    // The remembered Function1 is combined with the incoming modifier through
                    // d0_2.h. The result, not the raw modifier, is what gets materialized and
                    // stored in the node.
                    Modifier observedModifier = androidx.compose.ui.layout.d0_2.h(modifier, (Function1) stateCallback);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, true);
                    // The composite key hash and the composition-local map are read before the
                    // node is started; both are written into the node by the setters below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, observedModifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // No node can be created without an applier. Control never continues past this
                    // branch: either j() throws, or throw null raises a NullPointerException.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // createNode runs only while inserting; on recomposition useNode takes the
                    // existing node. The setters below run on both paths, which keeps a reused
                    // node up to date.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These calls write the measure policy, the composition-local map, the key
                    // hash and the materialized modifier into the node through the
                    // ModifierDefaults scopes. The call to q takes only the pointer scope.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // The content and the context-menu host are both called between the node start
                    // and composer.endNode(), with the host after the content. Moving either call past
                    // i() takes it out from under this node.
                    content.invoke(composer, Integer.valueOf(0));
                    // This is the second remembered slot: the Function0 handed to the menu host,
                    // which is also built once from mutableState.
                    Object stateAction = composer.rememberedValue();
                    if (stateAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        stateAction = new StateActionLambda(mutableState, 16);
                        composer.updateRememberedValue(stateAction);
                    }
                    textContextMenuHost.Content((Function0) stateAction, composer, 6);
                    // Closes the node opened by startReusableNode; every run of the execute branch
                    // must reach it exactly once.
                    composer.endNode();
                } else {
                    // Skipping leaves the earlier node and its remembered slots untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                WalkInCalculatorKt.OptionPackSwitcher((WalkInV2State.OptionPackSwitcherModel) this.target, (String) this.state, (Function2) this.extra, (Function1) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                SecuredLoanComposables.TitledSection((String) this.target, (String) this.state, (Function0) this.extra, (ComposableLambda) this.callback, composer, androidx.compose.runtime.k_2.w(3073));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                SurveyScreenKt.SurveyTopBar((ProfilingSurveyState) this.state, (Modifier) this.target, (Function0) this.extra, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Shows the call overlay for the stored CallInfo inside the given ComposeView.
                // Three of its callbacks capture the overlay implementation, the view and the
                // window layout params.
                PhoneCallsDetectorOverlayImpl phoneCallsDetectorOverlayImpl = (PhoneCallsDetectorOverlayImpl) this.target;
                CallInfo callInfo = (CallInfo) this.state;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.callback;
                ComposeView composeView = (ComposeView) this.extra;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The mapper runs on every executed composition rather than inside a
                    // remembered slot, so each recomposition maps the CallInfo again.
                    CallInfoModel callInfoModel = (CallInfoModel) phoneCallsDetectorOverlayImpl.callInfoMapper.map(callInfo);
                    // Only the y position at composition time is passed. A later change to
                    // layoutParams.y shows up only when this case composes again.
                    int y = layoutParams.y;
                    // The bitwise | makes every changedInstance call run, unlike ||. Each call
                    // checks and records its own slot, so short-circuiting would skip slots and
                    // shift the ones after it.
                    boolean viewActionChanged = composer.changedInstance(phoneCallsDetectorOverlayImpl) | composer.changedInstance(composeView);
                    Object viewActionValue = composer.rememberedValue();
                    if (viewActionChanged || viewActionValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Rebuilt whenever the overlay or the view instance differs from the last
                        // composition, so the action never holds an earlier view.
                        viewActionValue = new OverlayViewAction(phoneCallsDetectorOverlayImpl, composeView, 1);
                        composer.updateRememberedValue(viewActionValue);
                    }
                    Function0 viewAction = (Function0) viewActionValue;
                    // Keyed on all three captured objects, since OverlayLayoutCallback also
                    // captures the layout params.
                    boolean layoutCallbackChanged = composer.changedInstance(phoneCallsDetectorOverlayImpl) | composer.changedInstance(composeView) | composer.changedInstance(layoutParams);
                    Object layoutCallbackValue = composer.rememberedValue();
                    if (layoutCallbackChanged || layoutCallbackValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        layoutCallbackValue = new OverlayLayoutCallback(phoneCallsDetectorOverlayImpl, composeView, layoutParams, 1);
                        composer.updateRememberedValue(layoutCallbackValue);
                    }
                    Function1 layoutCallback = (Function1) layoutCallbackValue;
                    // Keyed only on the overlay, because OverlayCallback is given nothing else.
                    boolean overlayCallbackChanged = composer.changedInstance(phoneCallsDetectorOverlayImpl);
                    Object overlayCallbackValue = composer.rememberedValue();
                    if (overlayCallbackChanged || overlayCallbackValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        overlayCallbackValue = new OverlayCallback(phoneCallsDetectorOverlayImpl, 1);
                        composer.updateRememberedValue(overlayCallbackValue);
                    }
                    Function1 overlayCallback = (Function1) overlayCallbackValue;
                    Object simpleAction = composer.rememberedValue();
                    // Built with no inputs, so it is created once and kept as long as this group
                    // stays in the composition.
                    if (simpleAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        simpleAction = new SimpleAction(15);
                        composer.updateRememberedValue(simpleAction);
                    }
                    CallOverlayKt.CallInfoOverlay(callInfoModel, y, viewAction, layoutCallback, overlayCallback, null, (Function0) simpleAction, composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The state, the content object, the handler and the modifier come from state,
                // extra, callback and target, in that order.
                AllProductsScreenKt.AllProductsScreen((AllProductsViewState) this.state, (AllProductsScreenContent) this.extra, (Function1) this.callback, (Modifier) this.target, composer, androidx.compose.runtime.k_2.w(49));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both composable slots, taken from state and callback, are ComposableLambda
                // values passed on without being invoked here.
                CardDeliveryWidgets.showCardDelivery((MainViewState.CardDeliveryModel) this.target, (ComposableLambda) this.state, (ComposableLambda) this.callback, (Function0) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The constructor taking a MainScreenViewSettingsViewState puts its two Function0
                // values in extra and state, and this call passes them in that same order.
                MainSettingsScreen.settingsContent((MainScreenViewSettingsViewState) this.target, (Function1) this.callback, (Function0) this.extra, (Function0) this.state, composer, androidx.compose.runtime.k_2.w(3505));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                DisableWarningComposablesKt.DisableWarningContent((Modifier) this.target, (RepositDisableWarningState) this.state, (Function0) this.extra, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The Function0 values come from extra and then state, and the Function1 from
                // callback, matching the order in which they are passed.
                AlraLixScreens.ScheduleScreen((AlraLixState.Data) this.target, (Function0) this.extra, (Function0) this.state, (Function1) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The transfer destination state travels in extra, separate from the main
                // BrilaVikState held in state.
                BrilaVikScreenKt.BrilaVikContent((Modifier) this.target, (BrilaVikState) this.state, (Function1) this.callback, (BraviTroTransferDestinationState) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Passes a QueuedLiveData from extra, where cases 2, 5 and 6 pass a
                // RequestQueueHolder.
                PassportFormComposablesKt.PassportForm((Modifier) this.target, (PassportDataFormState) this.state, (QueuedLiveData) this.extra, (Function1) this.callback, composer, androidx.compose.runtime.k_2.w(513));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // RalbeVanContent is read from state, not extra, and both handlers are Function1.
                RalbeVanComposables.EffectsHost((RalbeVanV2State) this.target, (RalbeVanContent) this.state, (Function1) this.callback, (Function1) this.extra, composer, androidx.compose.runtime.k_2.w(385));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The two Function1 handlers come from callback and then state, and the Function0
                // from extra.
                LoungeDetailsComposablesKt.NotRegisteredContent((LoungesDetailsState.NotRegisteredState) this.target, (Function1) this.callback, (Function1) this.state, (Function0) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The three Function0 values are taken from extra, state and callback, in that
                // order.
                LoungeHistoryScreen.HistoryContent((LoungesState.HistoryState) this.target, (Function0) this.extra, (Function0) this.state, (Function0) this.callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same layout as the forwarded Modifier-first cases: target, state, callback and
                // then extra.
                LoungesScreenKt.RefundOperationContent((Modifier) this.target, (LoungesState.RefundOperation) this.state, (Function1) this.callback, (Function0) this.extra, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                // Builds the advent nav bar inline: a back icon, the title with a localized
                // subtitle, and an info icon only when the data allows it.
                Function1 onEvent = (Function1) this.callback;
                AnnotatedString title = (AnnotatedString) this.target;
                AdventState.Data data = (AdventState.Data) this.state;
                NavBarState navBarState = (NavBarState) this.extra;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Same run-or-skip test as in cases 13 and 17.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The fixed test tag lets UI tests locate this nav bar.
                    Modifier modifier = TagModifiers.testTag(androidx.compose.ui.j_2.b, "advent_nav_bar_tag");
                    WeakHashMap insetsCache = androidx.compose.foundation.layout.o3_2.w;
                    // The status-bar insets from the current composer are wrapped by paddedInsets
                    // with a value of 16.
                    androidx.compose.foundation.layout.q1_2 insets = NavBarIconUtils.paddedInsets(CurrentWindowInsets.statusBars(composer),
                            16, composer);
                    IconPainter backPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // The back action is rebuilt only when onEvent changes, so recompositions with
                    // the same handler reuse a single action instance.
                    boolean backChanged = composer.changed(onEvent);
                    Object backActionValue = composer.rememberedValue();
                    if (backChanged || backActionValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // CallbackAction with 5 here and with 6 below are two distinct actions
                        // over the same onEvent; in this code only that number tells them apart.
                        backActionValue = new CallbackAction(5, onEvent);
                        composer.updateRememberedValue(backActionValue);
                    }
                    Function0 backAction = (Function0) backActionValue;
                    ViennaDefaultClickableIconModel backIcon = new ViennaDefaultClickableIconModel(null, null, backAction, backPainter);
                    // The title goes into NavBarCollapsableText twice, while the subtitle gets
                    // null as its second value; the subtitle is localized again on each executed
                    // composition.
                    TitleFirstTextContainer textContainer = new TitleFirstTextContainer(new NavBarCollapsableText(title, title), null,
                            new NavBarCollapsableText(new AnnotatedString(CommonUtils2.localize(data.getSubtitle())), null));
                    // Stays null when no info is available, and the nav bar then receives no
                    // trailing icons.
                    NavBarIcons navBarIcons = null;
                    if (data.isInfoAvailable()) {
                        // Each branch opens its own replace group with a distinct key. Toggling
                        // isInfoAvailable then drops the info painter and its remembered action
                        // instead of letting later calls reuse their slots.
                        composer.startReplaceGroup(1977901465);
                        IconPainter infoPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_info_ring, composer, 0);
                        boolean infoChanged = composer.changed(onEvent);
                        Object infoActionValue = composer.rememberedValue();
                        if (infoChanged || infoActionValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            infoActionValue = new CallbackAction(6, onEvent);
                            composer.updateRememberedValue(infoActionValue);
                        }
                        List iconModels = NavBarIconUtils.iconList(null, null, (Function0) infoActionValue, infoPainter);
                        navBarIcons = new NavBarIcons(iconModels);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the other branch structured the same way for the
                        // composer, with one group and the same position after it.
                        composer.startReplaceGroup(1978349880);
                        composer.endReplaceGroup();
                    }
                    float defaultSize = ViennaDefaults.defaultSize;
                    // 24 is passed first and third and 16 second and fourth to the p2_2 padding
                    // built for the squircle card.
                    float horizontalPadding = 24;
                    float verticalPadding = 16;
                    // The nav bar receives the text container, the state, the tagged modifier, the
                    // insets, the back icon and the optional icons; the card style is rebuilt
                    // inside the call by createSquircleCard.
                    NavBarLayouts.TextContainerNavBar(textContainer, navBarState, modifier, insets, null, backIcon, navBarIcons, false, null,
                            ViennaDefaults.createSquircleCard(0L, new androidx.compose.foundation.layout.p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, 0L, null,
                            0L, null, 0L, 0.0F, 0.0F, null, null, 0, composer, 524285), composer, 384, 816);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, but callback comes before extra in the parameter list.
     * A caller choosing among these overloads must match the field order its case reads.
     */
    public ScreenLambda3(int index, Object target, Object state, Object callback, Object extra) {
        this.index = index;
        this.target = target;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Takes index last; each value lands in the field named by its parameter.
     */
    public ScreenLambda3(Object target, Object state, Object callback, Object extra, int flags, int index) {
        this.index = index;
        this.target = target;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Typed variant whose Function0 extra and state fit the cases that read two Function0 values
     * from those fields, such as 22 and 27.
     */
    public ScreenLambda3(Object target, Function0 extra, Function0 state, Function callback, int flags, int index) {
        this.index = index;
        this.target = target;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Typed variant for the cases that read Function1 values from callback and state, such as 3, 4
     * and 26.
     */
    public ScreenLambda3(Object target, Function1 callback, Function1 state, Function extra, int flags, int index) {
        this.index = index;
        this.target = target;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Fixes index 1, the map content case, so no index argument is needed.
     */
    public ScreenLambda3(Function1 callback, List target, DeliveryGeoAreasState.CameraPositionPoint state, MapPoint extra, int flags) {
        this.index = 1;
        this.callback = callback;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Fixes index 29, which no labelled case matches, so invoke runs the default nav-bar body.
     */
    public ScreenLambda3(Function1 callback, AnnotatedString target, AdventState.Data state, NavBarState extra) {
        this.index = 29;
        this.callback = callback;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Its parameter roles fit the cases that read a state, a Modifier in target and two Function0
     * values, such as 8, 10, 11 and 16.
     */
    public ScreenLambda3(CoreViewState state, Modifier target, Function0 extra, Function0 callback, int flags, int index) {
        this.index = index;
        this.state = state;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fits cases 7 and 18, where extra carries a content object and callback the Function1
     * handler.
     */
    public ScreenLambda3(CoreViewState state, Object extra, Function1 callback, Modifier target, int flags, int index) {
        this.index = index;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.target = target;
    }

    /**
     * Same fields as the previous overload with callback and extra swapped in the parameter list,
     * fitting cases such as 6 and 12.
     */
    public ScreenLambda3(CoreViewState state, Function1 callback, Object extra, Modifier target, int flags, int index) {
        this.index = index;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Fixes index 20, the settings content case, without an index argument.
     */
    public ScreenLambda3(MainScreenViewSettingsViewState target, Function1 callback, Function0 extra, Function0 state, int flags) {
        this.index = 20;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }
}
