/*
 * Renders one of twenty-nine Compose screens or screen parts, picked by caseIndex, as a Function2
 * that takes a Composer and an Integer flags value. Each constructor stores up to five captured
 * values in five argument slots, and the slot each value lands in depends on which constructor was
 * used. invoke casts the slots to the types that the chosen case expects and passes them to
 * another composable. Cases 4, 6, 11, 15 and 26 also read the flags to decide whether to skip, and
 * remember callbacks in the composer before emitting. Any other index goes to the attachment
 * panel, and that call's result is returned.
 */
package app.compose.screens;

import resources.ComposeResources;
import app.bundle.BundleFactory;
import android.view.WindowManager;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;

import nordelor.ui.ActivateAboutContent;

import app.cardless.ui.AppealDetailsScreen;

import app.auth.state.CardsForAuthViewState;

import app.ui2.BannerOfferComposablesKt;

import androidx.compose.foundation.lazy.LazyListState;

import app.callscreen.ui.CallOverlayKt;

import app.carddelivery.state.StatusOrderViewState;

import app.cardless.ui2.EventMapper;

import cardless.impl.CardlessStrings;

import app.clickableicon.ViennaDefaultClickableIconModel;

import clicks.ClickDispatchLambda;

import app.cache.state.ComposerUtils;
import composables.SlotLambda;

import app.ui.compose.ComposeContentRenderer;
import app.ui.compose.StateUpdateHandler;


import bravitro.ui2.QuasaTiaScreenKt;

import mortgage.viewmodel.CaseDispatchLambda;

import actions.FocusModifiers;
import focus.FocusTarget;

import formfields.FormFieldsKt;

import app.gift.ui2.GhostGiftComposablesKt;

import graphics.paint.BasePainter;

import header.InfoHeaderKt;

import app.cardform.ui.HistoryScreenKt;

import insets.InsetsPaddingKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.QueuedLiveData;

import app.loanrequest.ui.MiroVanKt;

import app.map.filters.SearchResultsScreen;

import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.TopBarNestedScrollConnection;

import compose.modifiers.NestedScrollModifiers;

import app.data.ModifierDefaults;

import compose.overlay.PhoneCallsDetectorOverlayImpl;
import compose.overlay.RemoveViewAction;
import compose.overlay.ValueForwarder;
import compose.overlay.WindowLayoutYUpdater;

import norleren.ui.MainInfoComposablesKt;

import app.privacypolicy.PrivacyPolicyComposables;

import app.product.ProductsContent;

import app.coroutines6.ProductsScreens;

import app.compose.lambdas3.ColorProvider;
import app.compose.lambdas3.ProfileScreenKt;

import app.compose.common.QualificationFilesUi;

import refinance.ui.LoansScreenContent;

import retry.RetryController;

import ru.telvoro.addressv2.presentation.model.MapSearchResultState;
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.carddeliverytracking.presentation.ui.compose.CardDeliveryScreenContent;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;
import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanelKt;
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState;
import ru.telvoro.core.mvvm.CoreViewState;
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState;
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent;
import ru.telvoro.mirovan.presentation.model.MiroVanState;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState;
import ru.telvoro.norleren.presentation.model.MainInfoState;
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo;
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel;
import ru.telvoro.qualelix.presentation.model.GhostGiftState;
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState;
import ru.telvoro.refin.presentation.model.RefinanceLoansState;
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State;
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent;
import ru.telvoro.zenlator.PririNixActions;
import ru.telvoro.zenlator.presentation.model.ZenlaTorState;
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent;
import ru.telvoro.tordefen.presentation.model.TordeFenState;
import ru.telvoro.tordefen.presentation.model.nordelor.ActivateAboutState;
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent;
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets;
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState;

import app.ralbevan.ui.RalbeVanComposables;

import scaffold.MessageHostState;
import app.compose7.ScaffoldLayout;

import app.ui.compose8.TordeFenSettingsKt;

import selfemployed.ui.ScreenLambda;
import selfemployed.ui.SelfEmployedScreenKt;

import semantics.TestTagModifiers;

import app.showcase.lambdas.ZenlaTorKt;

import ui.signinfo.SignInfoScreenKt;

import strategy.SignInfoState;

import app.utils.StringResources;

import androidx.compose.ui.text.AnnotatedString;

import textfield.TextInputDimens;

import app.support2.SharedFactories;

import app.ui.theme2.ColorTokens;

import topbar.TopBarScrollBehavior;

import app.ucard2.CardContent;
import app.ucard2.DefaultViennaUcardColors;
import app.ucard2.DefaultViennaUcardSize;
import app.ucard2.ImageContainer;
import app.ucard2.ViennaUcardComposables;

import app.resources8.ViennaIconIds;

import cardless2.RublesVisualTransformation;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * The class holds no state beyond the final fields set by a constructor, so one instance always
 * renders the same case with the same captured values.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke: values 0 to 28 each have their own case, and any other
     * value falls through to the attachment panel.
     */
    public final int caseIndex;
    /**
     * The five slots are untyped; each case casts them to its own types, so a slot filled with the
     * wrong type for the chosen case fails with a ClassCastException on invocation.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * General constructor: it stores only the case index and the five slots in their natural
     * order, and keeps neither the first int nor the boolean.
     */
    public ScreenContentLambda(int ignoredIndex, int caseIndex, Object firstArg, Object secondArg, Object thirdArg,
            Object fourthArg, Object fifthArg, boolean ignoredFlag) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        int i = this.caseIndex;
        // Base modifier that is extended into a longer chain in cases 11 and 15.
        Modifier companion = j_2.b;
        // The composer's sentinel for a remember slot that has not been filled yet; every remember
        // block below compares against it to detect the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Stays false and is read only by the skip check in case 26, where it gives the same
        // result as the other skip checks.
        boolean z = false;
        // Fields are copied into locals once, so each case reads the same five values no matter
        // how it reorders them.
        Object fifthArg = this.fifthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object fourthArg = this.fourthArg;
        Object firstArg = this.firstArg;
        switch (i) {
            // Details screen: the data object comes from firstArg, onEvent from fourthArg, and the
            // three actions from secondArg, thirdArg and fifthArg in that order.
            case 0:
                {
                    FenroVikDetailsViewState.Data data = (FenroVikDetailsViewState.Data) firstArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function0 thirdAction = (Function0) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    FenroVikComposables.DetailsContent(data, onEvent, firstAction, secondAction, thirdAction,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Qualification files screen; the modifier sits in fifthArg and the event callback in
            // fourthArg, the reverse of their order in the call.
            case 1:
                {
                    QualificationFilesState state = (QualificationFilesState) firstArg;
                    NotificationInteractor interactor = (NotificationInteractor) secondArg;
                    QueuedLiveData liveData = (QueuedLiveData) thirdArg;
                    Modifier modifier = (Modifier) fifthArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Composer composer = (Composer) rawComposer;
                    QualificationFilesUi.QualificationFilesContent(state, interactor, liveData, modifier, onEvent,
                            composer, k_2.w(513));
                    return Unit.INSTANCE;
                }
            // Case 2 is the one built by the five-value constructor below, which puts the second
            // and third texts in fourthArg and fifthArg.
            case 2:
                {
                    String firstText = (String) firstArg;
                    String secondText = (String) fourthArg;
                    String thirdText = (String) fifthArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Composer composer = (Composer) rawComposer;
                    SelfEmployedScreenKt.ContentScaffold(firstText, secondText, thirdText, firstAction, secondAction,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Info header: the two texts come from firstArg and fourthArg, the painters from
            // thirdArg and fifthArg, and the click action from secondArg.
            case 3:
                {
                    String firstText = (String) firstArg;
                    String secondText = (String) fourthArg;
                    BasePainter firstPainter = (BasePainter) thirdArg;
                    BasePainter secondPainter = (BasePainter) fifthArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) rawComposer;
                    InfoHeaderKt.InfoHeader(firstText, secondText, firstPainter, secondPainter, onClick, composer,
                            k_2.w(4609));
                    return Unit.INSTANCE;
                }
            // Call overlay drawn into a separate ComposeView: the overlay object, the call info,
            // the window layout params and two ComposeViews are captured.
            case 4:
                {
                    PhoneCallsDetectorOverlayImpl overlay = (PhoneCallsDetectorOverlayImpl) firstArg;
                    CallInfo info = (CallInfo) fourthArg;
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) secondArg;
                    ComposeView overlayView = (ComposeView) thirdArg;
                    ComposeView secondOverlayView = (ComposeView) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    int flags = (Integer) rawFlags;
                    // When the low two bits of the flags equal 2, the first argument is false and
                    // the composer may skip. For example, flags 2 gives 2 & 3 = 2, so skipping is
                    // allowed, while flags 3 gives 3 & 3 = 3, which forces execution. The low bit
                    // is passed separately.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The call info is mapped again on every execution of this branch and is
                        // not remembered.
                        CallInfoModel model = (CallInfoModel) overlay.callInfoMapper.map(info);
                        // The window y offset is read from the layout params at composition time,
                        // so a later change to layoutParams.y reaches the overlay only when this
                        // case recomposes.
                        int y = layoutParams.y;
                        // The four remember blocks below read composer slots in a fixed order.
                        // Each rememberedValue call takes the next slot, so adding, removing or
                        // reordering blocks would pair values with the wrong slots.
                        boolean removeChanged = composer.changedInstance(overlay) | composer.changedInstance(overlayView);
                        Object removeValue = composer.rememberedValue();
                        // The callback is rebuilt when either keyed instance changed or the slot
                        // is still empty on the first composition; otherwise the stored lambda is
                        // reused.
                        if (removeChanged || removeValue == emptyMarker) {
                            removeValue = new RemoveViewAction(overlay, overlayView, 0);
                            composer.updateRememberedValue(removeValue);
                        }
                        Function0 removeView = (Function0) removeValue;
                        // The y updater depends on the second view and the layout params as well
                        // as the overlay, so replacing any of the three yields a fresh updater.
                        boolean updateChanged = composer.changedInstance(overlay)
                                | composer.changedInstance(secondOverlayView) | composer.changedInstance(layoutParams);
                        Object updateValue = composer.rememberedValue();
                        if (updateChanged || updateValue == emptyMarker) {
                            updateValue = new WindowLayoutYUpdater(overlay, secondOverlayView, layoutParams, 0);
                            composer.updateRememberedValue(updateValue);
                        }
                        Function1 updateLayoutY = (Function1) updateValue;
                        // The forwarder and the dispatch action below are keyed only on the
                        // overlay instance, so they survive changes to the views and the params.
                        boolean forwardChanged = composer.changedInstance(overlay);
                        Object forwardValue = composer.rememberedValue();
                        if (forwardChanged || forwardValue == emptyMarker) {
                            forwardValue = new ValueForwarder(overlay, 0);
                            composer.updateRememberedValue(forwardValue);
                        }
                        Function1 forwardEvent = (Function1) forwardValue;
                        boolean dispatchChanged = composer.changedInstance(overlay);
                        Object dispatchValue = composer.rememberedValue();
                        if (dispatchChanged || dispatchValue == emptyMarker) {
                            dispatchValue = new CaseDispatchLambda(overlay, 7);
                            composer.updateRememberedValue(dispatchValue);
                        }
                        // The sixth parameter is passed as null, and the flags passed to the
                        // overlay are always 0.
                        CallOverlayKt.CallInfoOverlay(model, y, removeView, updateLayoutY, forwardEvent, null,
                                (Function0) dispatchValue, composer, 0);
                    } else {
                        // The skip path leaves every remembered callback untouched, and the
                        // previous output stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String firstText = (String) firstArg;
                    List items = (List) thirdArg;
                    String secondText = (String) fifthArg;
                    Function1 onSelect = (Function1) fourthArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) rawComposer;
                    PrivacyPolicyComposables.PrivacyPolicyContent(firstText, items, secondText, onSelect, onClick,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // RalbeVan content inside a layout node that this case builds by hand, with the
            // background color and padding applied to the node's modifier.
            case 6:
                {
                    PaddingValues paddingValues = (PaddingValues) firstArg;
                    RalbeVanV2State state = (RalbeVanV2State) secondArg;
                    RalbeVanContent content = (RalbeVanContent) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    MutableState mutableState = (MutableState) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    int flags = (Integer) rawFlags;
                    // Same skip test as case 4: flags whose low two bits are 2 let the composer
                    // skip the whole node.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier sizeModifier = b3_2.c;
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        // The background comes from ColorTokens for the current composer, so a
                        // theme change recolors the node on recomposition; the padding values are
                        // applied after the background in the chain.
                        Modifier modifier = j2_2.l(
                                com.bumptech.glide.d_2.F(ColorTokens.backgroundColor(composer), sizeModifier),
                                paddingValues);
                        MeasurePolicy policy = s_2.d(androidx.compose.ui.b.a, false);
                        // The composite key hash, the current composition locals and the
                        // materialized modifier are all captured before the node starts, then
                        // written into it below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        var constructor = ModifierDefaults.defaultLayoutScope;
                        // Without an applier no node can be emitted, so this path ends in a throw
                        // instead of creating a node.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // startReusableNode must pair with the endNode call after the child
                        // content; everything emitted in between becomes a child of this node.
                        composer.startReusableNode();
                        // During insertion a new node is created from the constructor; on
                        // recomposition the existing node is reused and only its properties are
                        // set again.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The five property writes feed the node its measure policy, locals, key
                        // hash and modifier; they run on both the insert and the reuse paths.
                        k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        // This remember block has no keys, so the handler wraps the MutableState
                        // seen on the first composition at this position and is never rebuilt
                        // afterwards.
                        Object stateHandler = composer.rememberedValue();
                        if (stateHandler == emptyMarker) {
                            stateHandler = new StateUpdateHandler(mutableState, 16);
                            composer.updateRememberedValue(stateHandler);
                        }
                        // EffectsHost is emitted inside the node, between startReusableNode and
                        // endNode, so its content is laid out by the node's measure policy.
                        RalbeVanComposables.EffectsHost(state, content, (Function1) stateHandler, onEvent,
                                composer, 384);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Form with four texts: three come from firstArg, secondArg and thirdArg and the
            // fourth from fifthArg, while fourthArg holds the event callback.
            case 7:
                {
                    String firstText = (String) firstArg;
                    String secondText = (String) secondArg;
                    String thirdText = (String) thirdArg;
                    String fourthText = (String) fifthArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Composer composer = (Composer) rawComposer;
                    FormFieldsKt.FormFields(firstText, secondText, thirdText, fourthText, onEvent, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Sign info screen; the three actions come from secondArg, thirdArg and fifthArg, with
            // the event callback in fourthArg between them.
            case 8:
                {
                    SignInfoState state = (SignInfoState) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function0 thirdAction = (Function0) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    SignInfoScreenKt.SignInfoContent(state, firstAction, secondAction, onEvent, thirdAction, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Banner offer; fifthArg holds a scope object that is passed on as the fifth argument.
            case 9:
                {
                    BannerOfferState state = (BannerOfferState) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Modifier modifier = (Modifier) fourthArg;
                    p2_2 scope = (p2_2) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    BannerOfferComposablesKt.BannerOffer(state, firstAction, secondAction, modifier, scope, composer,
                            k_2.w(24577));
                    return Unit.INSTANCE;
                }
            // Top app bar whose two slot lambdas sit in thirdArg and fifthArg around the painter
            // held in fourthArg.
            case 10:
                {
                    String title = (String) firstArg;
                    BasePainter painter = (BasePainter) fourthArg;
                    Function0 onClick = (Function0) secondArg;
                    SlotLambda firstSlot = (SlotLambda) thirdArg;
                    SlotLambda secondSlot = (SlotLambda) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    AppealDetailsScreen.TopAppBar(title, painter, onClick, firstSlot, secondSlot, composer,
                            k_2.w(27713));
                    return Unit.INSTANCE;
                }
            // Withdrawal amount input: the current text comes from secondArg, helper and error
            // texts from thirdArg and fifthArg, and the change callback from fourthArg.
            case 11:
                {
                    FocusTarget focusTarget = (FocusTarget) firstArg;
                    String value = (String) secondArg;
                    Function1 onValueChange = (Function1) fourthArg;
                    String helperText = (String) thirdArg;
                    String errorText = (String) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    int flags = (Integer) rawFlags;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The focus target is attached first, so the padding, sizing and test tag
                        // wrap a modifier that already carries focus.
                        Modifier focusModifier = FocusModifiers.focusTarget(companion, focusTarget);
                        // The same 8 is used as padding on two separate calls in the chain.
                        float padding = 8;
                        // The test tag string lets UI tests find this field; changing it breaks
                        // tests that look it up.
                        Modifier modifier = TestTagModifiers.testTag(b3_2.d(j2_2.o(j2_2.q(focusModifier, 0.0F,
                                padding, 0.0F, 0.0F, 13), padding, 0.0F, 2), 1.0F), "withdraw_input_tag");
                        // The callback is keyed with changed, which compares by equality, not by
                        // instance as in case 4; a new but equal callback keeps the old mapper.
                        boolean changed = composer.changed(onValueChange);
                        Object mapperValue = composer.rememberedValue();
                        if (changed || mapperValue == emptyMarker) {
                            mapperValue = new EventMapper(2, onValueChange);
                            composer.updateRememberedValue(mapperValue);
                        }
                        Function1 onInput = (Function1) mapperValue;
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        // Both text colors are read at composition time and handed to the rubles
                        // transformation, so the formatted amount follows theme changes on
                        // recomposition.
                        long primaryColor = ColorTokens.primaryTextColor(composer);
                        long secondaryColor = ColorTokens.secondaryTextColor(composer);
                        // The label comes from a string resource for the current composer. The
                        // error flag is derived from errorText: a non-null message such as "Too
                        // much" gives true, and null gives false, so the flag and the message can
                        // never disagree.
                        SharedFactories.ViennaTextInputField(modifier, value, null, onInput, false, false,
                                new RublesVisualTransformation(primaryColor, secondaryColor), null, null, null,
                                true, 0, StringResources.getString(composer,
                                        CardlessStrings.cardless_withdraw_text_input_label), null, true,
                                null, null, null, helperText, errorText, errorText != null, null, null,
                                TextInputDimens.createDefaultDimens(16, 0.0F, 0.0F, 62),
                                composer, 0, 24582, 0, 261073844);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Card layout; the content comes from fourthArg and the modifier from secondArg, not
            // in the order the call takes them.
            case 12:
                {
                    ImageContainer imageContainer = (ImageContainer) firstArg;
                    CardContent cardContent = (CardContent) fourthArg;
                    Modifier modifier = (Modifier) secondArg;
                    DefaultViennaUcardSize size = (DefaultViennaUcardSize) thirdArg;
                    DefaultViennaUcardColors colors = (DefaultViennaUcardColors) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    ViennaUcardComposables.ucardLayout(imageContainer, cardContent, modifier, size, colors, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Showcase content: two callbacks in fourthArg and fifthArg follow the content, the
            // screen content and the actions in the first three slots.
            case 13:
                {
                    ZenlaTorState.Content content = (ZenlaTorState.Content) firstArg;
                    ZenlaTorContent showcaseContent = (ZenlaTorContent) secondArg;
                    PririNixActions actions = (PririNixActions) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    ZenlaTorKt.ContentLayout(content, showcaseContent, actions, onEvent, onSecondEvent, composer,
                            k_2.w(3073));
                    return Unit.INSTANCE;
                }
            // Gift content state; the event callbacks sit in fourthArg and fifthArg and the
            // actions in secondArg and thirdArg, and the call interleaves them.
            case 14:
                {
                    GhostGiftState.ContentState state = (GhostGiftState.ContentState) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    GhostGiftComposablesKt.renderContentState(state, firstAction, onEvent, secondAction, onSecondEvent,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Navigation bar for the cards-for-auth screen, built from a title, a subtitle, the
            // view state and a scroll behavior.
            case 15:
                {
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    Function1 onEvent = (Function1) fourthArg;
                    CardsForAuthViewState viewState = (CardsForAuthViewState) thirdArg;
                    TopBarScrollBehavior scrollBehavior = (TopBarScrollBehavior) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    int flags = (Integer) rawFlags;
                    // Same skip test as the other composing cases; on a skip the bar keeps its
                    // previous content.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier = TestTagModifiers.testTag(companion, "cards_for_auth_nav_bar");
                        // The title is wrapped twice so the same text shows in the expanded and
                        // the collapsed state, while the subtitle gets no collapsed form.
                        AnnotatedString titleText = new AnnotatedString(title);
                        AnnotatedString collapsedTitleText = new AnnotatedString(title);
                        TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(titleText,
                                collapsedTitleText);
                        AnnotatedString subtitleText = new AnnotatedString(subtitle);
                        TitleFirstTextContainer subtitleContainer = new TitleFirstTextContainer(subtitleText, null);
                        NavBarCollapsableText navBarText = new NavBarCollapsableText(titleContainer, null,
                                subtitleContainer);
                        WeakHashMap insetsCache = o3_2.w;
                        // Content padding is derived from the system bar insets together with the
                        // value 16.
                        q1_2 contentPadding = InsetsPaddingKt.insetsPadding(
                                CurrentWindowInsets.systemBars(composer), 16, composer);
                        // The back icon painter is loaded for the current composer before the
                        // click lambda is remembered.
                        BasePainter backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                        // The back action is keyed on equality of onEvent, so it is rebuilt only
                        // when a different callback arrives.
                        boolean changed = composer.changed(onEvent);
                        Object backValue = composer.rememberedValue();
                        if (changed || backValue == emptyMarker) {
                            backValue = new ClickDispatchLambda(16, onEvent);
                            composer.updateRememberedValue(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        // The nav bar style is read from the view state on each execution, so a
                        // new state with another style restyles the bar on recomposition.
                        NavBarLayouts.NavBar(navBarText, scrollBehavior, modifier, contentPadding, null,
                                new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null,
                                viewState.navBarStyle, null, null, composer, 384, 1712);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Loan request list; the modifier is stored in thirdArg and the click action in
            // secondArg, as the dedicated constructor at the end of the class sets them.
            case 16:
                {
                    MiroVanState state = (MiroVanState) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Function0 onClick = (Function0) secondArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    MiroVanKt.LoanRequestList(state, modifier, onClick, onEvent, onSecondEvent, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Paging error content: a retry controller from firstArg and a lazy list state from
            // thirdArg, plus two callbacks and a click action.
            case 17:
                {
                    RetryController retryController = (RetryController) firstArg;
                    LazyListState selectionHandler = (LazyListState) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) rawComposer;
                    HistoryScreenKt.PagingErrorContent(retryController, selectionHandler, onEvent, onSecondEvent,
                            onClick, composer, k_2.w(9));
                    return Unit.INSTANCE;
                }
            // Map search content: the query comes from firstArg and the result state from
            // thirdArg, matching the constructor that puts its second parameter into thirdArg.
            case 18:
                {
                    String query = (String) firstArg;
                    MapSearchResultState state = (MapSearchResultState) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) rawComposer;
                    SearchResultsScreen.SearchContent(query, state, onEvent, onSecondEvent, onClick, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Screen content fed by queued live data held in fifthArg, with the event callback in
            // fourthArg.
            case 19:
                {
                    Modifier modifier = (Modifier) firstArg;
                    QuasaTiaViewState state = (QuasaTiaViewState) secondArg;
                    QuasaTiaScreenContent content = (QuasaTiaScreenContent) thirdArg;
                    QueuedLiveData liveData = (QueuedLiveData) fifthArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Composer composer = (Composer) rawComposer;
                    QuasaTiaScreenKt.ScreenContent(modifier, state, content, liveData, onEvent,
                            composer, k_2.w(4097));
                    return Unit.INSTANCE;
                }
            // Auth settings section; its second callback lives in thirdArg and the modifier in
            // fifthArg.
            case 20:
                {
                    AuthSettingsContent content = (AuthSettingsContent) firstArg;
                    Function1 onEvent = (Function1) fourthArg;
                    TordeFenState state = (TordeFenState) secondArg;
                    Function1 onSecondEvent = (Function1) thirdArg;
                    Modifier modifier = (Modifier) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    TordeFenSettingsKt.authSettingsSection(content, onEvent, state, onSecondEvent, modifier,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Home content combining the state, the settings content and the widgets from the
            // first three slots with two callbacks.
            case 21:
                {
                    TordeFenState state = (TordeFenState) firstArg;
                    AuthSettingsContent content = (AuthSettingsContent) secondArg;
                    TordeFenHomeWidgets widgets = (TordeFenHomeWidgets) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    TordeFenSettingsKt.tordeFenContent(state, content, widgets, onEvent, onSecondEvent, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Profile header: the color provider sits in firstArg, while the two actions, which
            // come first in the call, sit in secondArg and thirdArg.
            case 22:
                {
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    ColorProvider colorProvider = (ColorProvider) firstArg;
                    q1_2 padding = (q1_2) fourthArg;
                    Modifier modifier = (Modifier) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    ProfileScreenKt.Header(firstAction, secondAction, colorProvider, padding, modifier, composer,
                            k_2.w(24577));
                    return Unit.INSTANCE;
                }
            // Products list; the actions in secondArg and thirdArg alternate with the callbacks in
            // fourthArg and fifthArg in the call order.
            case 23:
                {
                    ProductsContent content = (ProductsContent) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    ProductsScreens.ProductsList(content, firstAction, onEvent, secondAction, onSecondEvent, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Cases 24 and 25 call methods on the fragment held in firstArg, so the fragment
            // instance captured at construction is the one that renders.
            case 24:
                {
                    StatusOrderFragment fragment = (StatusOrderFragment) firstArg;
                    StatusModel model = (StatusModel) secondArg;
                    CardDeliveryScreenContent content = (CardDeliveryScreenContent) thirdArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    fragment.ScreenContent(model, content, onEvent, onSecondEvent, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            // The fragment's Content receives a two-argument and a three-argument slot function
            // taken from thirdArg and fifthArg.
            case 25:
                {
                    StatusOrderFragment fragment = (StatusOrderFragment) firstArg;
                    StatusOrderViewState viewState = (StatusOrderViewState) fourthArg;
                    CardDeliveryScreenContent content = (CardDeliveryScreenContent) secondArg;
                    Function2 firstSlot = (Function2) thirdArg;
                    Function3 secondSlot = (Function3) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    fragment.Content(viewState, content, firstSlot, secondSlot, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            // Refinance loans scaffold with a nested scroll connection, a top bar, content and a
            // message host driven by a coroutine scope.
            case 26:
                {
                    TopBarScrollBehavior scrollBehavior = (TopBarScrollBehavior) firstArg;
                    Function1 onEvent = (Function1) fourthArg;
                    RefinanceLoansState state = (RefinanceLoansState) secondArg;
                    CoroutineScope scope = (CoroutineScope) thirdArg;
                    MessageHostState hostState = (MessageHostState) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    int flags = (Integer) rawFlags;
                    // The ternary with the false local gives the same result as the plain
                    // comparison used in the other skip checks.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                        // The nested scroll connection is cast from the scroll behavior, so the
                        // behavior must hold a TopBarNestedScrollConnection, or the cast fails
                        // here.
                        Modifier modifier = NestedScrollModifiers.nestedScroll(b3_2.c,
                                (TopBarNestedScrollConnection) scrollBehavior.nestedScrollConnection, null);
                        WeakHashMap insetsCache = o3_2.w;
                        // The top padding comes from the system bar insets for the current
                        // composer. Each of the three content lambdas is wrapped by
                        // rememberUpdatedFunction with its own integer key, and the state,
                        // callback, scope and host state are captured fresh on every execution.
                        ScaffoldLayout.scaffold(j2_2.q(modifier, 0.0F,
                                j2_2.f(CurrentWindowInsets.systemBars(composer), composer).d(), 0.0F, 0.0F,
                                13), null,
                                ComposerUtils.rememberUpdatedFunction(822643373,
                                        new ScreenLambda(scrollBehavior, onEvent, 11), composer),
                                ComposerUtils.rememberUpdatedFunction(388679692,
                                        new LoansScreenContent(state, onEvent), composer),
                                null, null, 0, false, null,
                                0.0F, 0L, 0L, 0L, 0L, 0L,
                                ComposerUtils.rememberUpdatedFunction(1952598292,
                                        new ComposeContentRenderer(state, onEvent, scope, hostState, 28), composer),
                                composer, 3456, 12582912, 131058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Activation about body, which takes four actions; its fourth action comes from
            // fourthArg, after the third taken from fifthArg.
            case 27:
                {
                    ActivateAboutState state = (ActivateAboutState) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function0 thirdAction = (Function0) fifthArg;
                    Function0 fourthAction = (Function0) fourthArg;
                    Composer composer = (Composer) rawComposer;
                    ActivateAboutContent.ActivateAboutBody(state, firstAction, secondAction, thirdAction, fourthAction,
                            composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Main info content; the second callback sits in thirdArg and the modifier in
            // fifthArg.
            case 28:
                {
                    MainInfoState.ContentState state = (MainInfoState.ContentState) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Function1 onEvent = (Function1) fourthArg;
                    Function1 onSecondEvent = (Function1) thirdArg;
                    Modifier modifier = (Modifier) fifthArg;
                    Composer composer = (Composer) rawComposer;
                    MainInfoComposablesKt.MainInfoContent(state, onClick, onEvent, onSecondEvent, modifier, composer,
                            k_2.w(1));
                    return Unit.INSTANCE;
                }
            // Any index outside 0 to 28 lands here. Unlike the other cases, this branch returns
            // whatever the attachment panel call returns instead of Unit, and it passes the flags
            // straight through.
            default:
                return AttachmentPanelKt.invokeAttachmentPanelContent((Modifier) firstArg,
                        (AttachmentViewState) fourthArg, (Function0) secondArg, (Function0) thirdArg,
                        (Function0) fifthArg, (Composer) rawComposer, (Integer) rawFlags);
        }
    }

    /**
     * Builds case 2 and lays the texts out as case 2 reads them: the first text in firstArg, the
     * second and third in fourthArg and fifthArg, and the actions in secondArg and thirdArg.
     */
    public ScreenContentLambda(int ignoredIndex, String firstText, String secondText, String thirdText,
            Function0 firstAction, Function0 secondAction) {
        this.caseIndex = 2;
        this.firstArg = firstText;
        this.fourthArg = secondText;
        this.fifthArg = thirdText;
        this.secondArg = firstAction;
        this.thirdArg = secondAction;
    }

    /**
     * Builds case 6 with the slots in parameter order; the padding values must be the ones the
     * node's modifier should apply.
     */
    public ScreenContentLambda(PaddingValues paddingValues, RalbeVanV2State state,
            RalbeVanContent content, Function1 onEvent, MutableState mutableState) {
        this.caseIndex = 6;
        this.firstArg = paddingValues;
        this.secondArg = state;
        this.thirdArg = content;
        this.fourthArg = onEvent;
        this.fifthArg = mutableState;
    }

    /**
     * The parameter order differs from the slot order: the second parameter goes to fourthArg, and
     * the third and fourth go to secondArg and thirdArg.
     */
    public ScreenContentLambda(Object firstArg, Object fourthArg, Object secondArg, Object thirdArg, Object fifthArg,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Same slot mapping as the previous constructor; only the last int becomes the case index.
     */
    public ScreenContentLambda(Object firstArg, Object fourthArg, Object secondArg, Object thirdArg, Object fifthArg,
            int ignoredIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * The fourth parameter fills fifthArg and the Function-typed fifth parameter fills fourthArg.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg,
            Function fourthArg, int ignoredIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Its layout matches cases 17 and 18: the second parameter becomes thirdArg, the two Function1
     * values become fourthArg and fifthArg, and the Function0 becomes secondArg.
     */
    public ScreenContentLambda(Object firstArg, Object thirdArg, Function1 fourthArg, Function1 fifthArg,
            Function0 secondArg, int ignoredIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
    }

    /**
     * The String goes to secondArg and the Function1 to fourthArg, the layout case 11 reads as its
     * current value and change callback.
     */
    public ScreenContentLambda(Object firstArg, String secondArg, Function1 fourthArg, Object thirdArg,
            Object fifthArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Builds case 3: the second text goes to fourthArg, the painters to thirdArg and fifthArg, and
     * the click action to secondArg.
     */
    public ScreenContentLambda(String firstText, String secondText, BasePainter firstPainter,
            BasePainter secondPainter, Function0 onClick, int ignoredIndex) {
        this.caseIndex = 3;
        this.firstArg = firstText;
        this.fourthArg = secondText;
        this.thirdArg = firstPainter;
        this.fifthArg = secondPainter;
        this.secondArg = onClick;
    }

    /**
     * Builds case 5: the list goes to thirdArg, the second text to fifthArg, and the select and
     * click callbacks to fourthArg and secondArg.
     */
    public ScreenContentLambda(String firstText, List items, String secondText, Function1 onSelect,
            Function0 onClick, int ignoredIndex) {
        this.caseIndex = 5;
        this.firstArg = firstText;
        this.thirdArg = items;
        this.fifthArg = secondText;
        this.fourthArg = onSelect;
        this.secondArg = onClick;
    }

    /**
     * Builds case 22: the color provider goes to firstArg although it is the third parameter, and
     * the actions fill secondArg and thirdArg.
     */
    public ScreenContentLambda(Function0 firstAction, Function0 secondAction, ColorProvider colorProvider,
            q1_2 padding, Modifier modifier, int ignoredIndex) {
        this.caseIndex = 22;
        this.secondArg = firstAction;
        this.thirdArg = secondAction;
        this.firstArg = colorProvider;
        this.fourthArg = padding;
        this.fifthArg = modifier;
    }

    /**
     * The view state goes to firstArg, the click action to secondArg, the generic function to
     * thirdArg, the event callback to fourthArg and the extra value to fifthArg; the last int
     * picks the case.
     */
    public ScreenContentLambda(CoreViewState state, Function0 onClick, Function1 onEvent, Function function,
            Object extra, int ignoredIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = state;
        this.secondArg = onClick;
        this.fourthArg = onEvent;
        this.thirdArg = function;
        this.fifthArg = extra;
    }

    /**
     * Builds case 16: the modifier is stored in thirdArg and the click action in secondArg, the
     * slots case 16 reads them from.
     */
    public ScreenContentLambda(MiroVanState state, Modifier modifier, Function0 onClick,
            Function1 onEvent, Function1 onSecondEvent, int ignoredIndex) {
        this.caseIndex = 16;
        this.firstArg = state;
        this.thirdArg = modifier;
        this.secondArg = onClick;
        this.fourthArg = onEvent;
        this.fifthArg = onSecondEvent;
    }
}
