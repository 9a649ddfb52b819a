/*
 * One Function2 object stands in for twenty-nine composable bodies. Each instance captures a case
 * number and three values, and invoke casts those values, plus its Composer and Integer arguments,
 * to render the matching piece of a screen. Most cases forward straight to another composable and
 * pass a constant in place of the incoming integer. Cases 1, 5, 7, 12, 18, 20, 28 and the default
 * instead read the integer's low bits to decide whether to skip their body. Cases 1 and 12 build a
 * column layout node by hand, and cases 1, 5 and 12 cache click handlers in the composer's
 * remembered slots. The constructors differ only in argument order, which must match the casts of
 * the chosen case.
 */
package app.belnolor.ui;

import text.TextComposables;
import app.ui.compose.ComposeLambdaDispatcher3;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import app.brokerage.TestTagModifier;
import app.brokerage.CompositionLocals2;

import app.coroutines2.PaymentContent;
import app.coroutines2.BaseViewState;

import gartero.ui.util.StateUpdate;

import app.sheets.SheetStateHolder;

import app.compose7.DocReviewClickHandler;

import app.utils.StringResources;

import app.bradefen.StateData2;

import app.graphics.ColorValue;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.TextStyle;

import app.cashback.state.ChipState;
import app.cashback.state.InfoBannerState;

import app.ui.compose12.UiHelpers;

import app.ui.lambda2.DispatchingLambda;

import app.ui.dispatch3.BalanceSource;
import app.ui.dispatch3.CardsCollector;

import cashback.ui3.CashbackComponents;

import app.chat.ui2.C2BSberQrComposables;
import app.chat.ui2.ZalsaVanTransferScreenKt;
import app.chat.ui2.SubscribeScreenKt;

import app.loan.ui.PridaVexContentKt;
import app.loan.ui.PridaVexUi;

import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState;
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState;
import ru.telvoro.zalsavan.presentation.ui.compose.content.C2BSberQrScreenContent;
import ru.telvoro.zalsavan.presentation.ui.compose.content.ZalsaVanV2ScreenContent;
import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState;
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState;
import ru.telvoro.kyc.SecureContentPolicyActions;
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoModel;
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoState;
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel;
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaState;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.alrelio.presentation.model.SeDetailsViewState;
import ru.telvoro.stories.presentation.model.StoryModel;
import ru.telvoro.valnodexV2.BelnoLorActions;
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState;
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions;

import app.bundle.BundleFactory;

import dorvirix.ClickEventDispatcher;

import app.holders.secondary.EventDispatchAction;

import ui.components2.TextWidgetListKt;

import app.ui.progress.IxberixInfoTemplateState;
import app.ui.progress.InfoTemplateKt;

import app.ui.codeinput.CodeInputComposables;
import app.ui.codeinput.CodeInputSymbolType;

import androidx.compose.animation.core.Animatable;

import app.fentaria.FentaRiaComposablesKt;

import kyc.personalinfo.ui.PersonalInfoCardKt;
import kyc.personalinfo.ui.PersonalInfoContentKt;

import app.passport.ui.BottomSheetComponents;

import app.widget.DetailsListWidget;

import app.details.DetailsItemClickHandler;

import app.connection.StringUtils;

import app.ui.compose13.StoryCardKt;

import app.compose.ui.RalreZa;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

import app.util.ext.GeneralUtils;

import app.accountclose2.ImportantConsiderScreen;

import app.stories.state.StoriesState;

import app.screen2.SpacedContentTemplate;

import compose.modifiers.NestedScrollModifiers;

import cashback.ui2.ScreenContentLambda;

import app.ui.binding7.UiHelpers2;

import brivilix.preview.BraviTroC2BScreenKt;

import app.cylalia.resources.StringIds;

import app.cytelix.resources.CyteLixStrings;

import app.tasks.SberQrStateData;

import app.ui4.DigestComponents;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable lambda shared by several screens; {@link #caseId} selects which body runs
 * with the three captured arguments.
 */
public final class ComposeSlotLambda implements Function2 {

    /**
     * Fixed at construction; values 0 through 28 pick an explicit case in invoke, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int caseId;
    /**
     * Cast by each case to the type it expects as its first value, such as BelnoLorState.Content
     * in case 0 or a Modifier in case 19. A mismatch fails with ClassCastException only when
     * invoke runs, not when the object is built.
     */
    public final Object firstArg;
    /**
     * Cast per case like firstArg. It holds a Function1 in many cases, but an Animatable in case
     * 7, a SheetStateHolder in cases 21 and 22, a MessageItem in case 26 and a MutableState in
     * case 28.
     */
    public final Object thirdArg;
    /**
     * Cast per case; it may legitimately be null only where the case checks it. Case 1 tests it
     * against null before reading its fields, while most other cases pass it on unchecked.
     */
    public final Object secondArg;

    /**
     * Argument order differs between constructors. Here secondArg precedes thirdArg, while the
     * constructor taking Function1 thirdArg places it second. Callers must match what the selected
     * case casts. For example, case 0 reads second as BelnoLorActions and third as
     * Function1.
     */
    public ComposeSlotLambda(int unusedIndex, int caseId, Object firstArg, Object secondArg, Function1 thirdArg) {
        // The leading int parameter is not stored; only caseId and the three objects reach the
        // fields, so two instances that differ only in that int behave the same.
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Composition entry point: firstParam must be a Composer and secondParam a boxed Integer of
     * change flags. Every branch except the Dot/Star failure path ends with a return value, which
     * is Unit in all cases but 26 and 27.
     */
    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        // Fields are copied into locals once so every case reads the same snapshot of the captured
        // values.
        int id = this.caseId;
        androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.m;
        // Shared sentinel compared against composer.rememberedValue() in the caching blocks of
        // cases 1, 5 and 12; seeing it means nothing has been remembered yet in that slot.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Plain modifier used as the starting point for every modifier chain built in cases 1, 5,
        // 7 and 12.
        Modifier modifierCompanion = j_2.b;
        // Always false; cases 18, 20, 28 and default use it as the other arm of their conditional,
        // so their skip test reduces to (intValue & 3) != 2.
        boolean isFalse = false;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Every case reads first, second and third in its own way, so the constructor used must
        // have placed the values where that case expects them.
        switch (id) {
            case 0:
                {
                    BelnoLorState.Content content = (BelnoLorState.Content) first;
                    BelnoLorActions actions = (BelnoLorActions) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwards all three captured values in field order; the incoming Integer is
                    // only unboxed above so a null or non-Integer fails here, and the callee
                    // receives a constant flag value instead.
                    BelnoLorScreenKt.BelnoLorContent(content, actions, function, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    State state = (State) first;
                    // Unlike the stateData1 read from state below, this is the captured secondArg;
                    // the button and conditions use this value, while stateData1 only decides
                    // whether anything is drawn.
                    StateData2 stateData = (StateData2) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    // Change flags for this call; only the low bits feed the skip test below.
                    int intValue = (Integer) secondParam;
                    // The first argument is true unless the low two bits equal 2. Example:
                    // intValue 2 gives false, so the composer may skip, while 0, 1 or 3 give true.
                    // When shouldExecute returns false the body is skipped with skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // An error result in the observed state draws nothing; only the empty
                        // group with key -1416020437 is emitted.
                        if (!((StateUpdate) state.getValue()).getStateLce().isError()) {
                            StateData2 stateData1 = (StateData2) ((StateUpdate) state.getValue()).getStateLce().getData();
                            // Both a null data object and a data object with
                            // isResidentStatusChanged set fall to the empty-group branch, so the
                            // button is shown only for present data whose resident status is
                            // unchanged.
                            if (stateData1 != null && !stateData1.isResidentStatusChanged) {
                                // Opens the group closed at the end of this branch; the other
                                // branches use key -1416020437, so the composer can tell the
                                // filled and empty shapes apart between passes.
                                composer.startReplaceGroup(-1417331241);
                                // Column measure policy built from the shared alignment; it is
                                // applied to the node created below.
                                MeasurePolicy columnPolicy = z_2.a(i_2.c, alignment, composer, 0);
                                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                                Modifier modifier = BundleFactory.materialize(composer, modifierCompanion);
                                ComposeUiNode.Companion.getClass();
                                var layoutScope = ModifierDefaults.defaultLayoutScope;
                                // If composer.getApplier() is null, k_2.j() is called. If it returns
                                // normally, throw null then raises a NullPointerException, so
                                // nothing below runs on that pass.
                                if (composer.getApplier() == null) {
                                    k_2.j();
                                    throw null;
                                }
                                // Starts the layout node for the column; on first composition a
                                // new node is created from layoutScope, otherwise the existing
                                // node is reused, so both paths must be kept.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(layoutScope);
                                } else {
                                    composer.useNode();
                                }
                                k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                                k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                                // Full-width button with horizontal padding 16, tagged so UI tests
                                // can find it by "broker_refill_confirm_button_tag".
                                Modifier confirmModifier = TestTagModifier.withTestTag(j2_2.o(b3_2.d(modifierCompanion, 1.0F), 16, 0.0F, 2), "broker_refill_confirm_button_tag");
                                String buttonText = StringResources.getString(composer, StringIds.rcstrategyoperations_refill_from_broker_action);
                                // A null captured stateData leaves the button disabled and not
                                // loading. Example: stateData null gives enabled false and loading
                                // false, and the conditions below are skipped too.
                                boolean enabled = stateData != null ? stateData.nextButtonEnabled : false;
                                boolean loading = stateData != null ? stateData.nextButtonLoading : false;
                                // Only the function's identity drives the rebuild; the rest of the
                                // button's inputs are read fresh on every pass.
                                boolean changed = composer.changed(function);
                                Object onClick = composer.rememberedValue();
                                // The click object is rebuilt only when composer.q reports a
                                // change or the cached value is the Composer.Companion.getEmpty() marker. Otherwise the
                                // instance returned by composer.rememberedValue() is reused, so the same
                                // function keeps the same handler object across passes.
                                if (changed || onClick == emptyMarker) {
                                    onClick = new ClickEventDispatcher(28, function);
                                    composer.updateRememberedValue(onClick);
                                }
                                // Button text comes from string resources on every pass, while the
                                // click handler is the cached ClickEventDispatcher that forwards
                                // to function.
                                UiHelpers.TorleVia(buttonText, (Function0) onClick, confirmModifier, enabled, false, loading, null, null, null, composer, 384, 936);
                                List conditions;
                                if (stateData != null) {
                                    conditions = stateData.bottomText;
                                } else {
                                    conditions = null;
                                }
                                // A missing bottomText list, or a null stateData, gives an empty
                                // group with key 2015962332; a present list uses key 2015962333,
                                // so the two shapes never share a group.
                                if (conditions == null) {
                                    composer.startReplaceGroup(2015962332);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(2015962333);
                                    // A 24-unit spacer sits between the button and the conditions
                                    // text.
                                    j2_2.c(composer, b3_2.e(modifierCompanion, 24));
                                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                                    // Text colour is read from the theme tokens through the
                                    // composer on each pass, so a theme change recolours the
                                    // conditions.
                                    long dynamicColor = ColorTokens.dynamicColorUpperP0(composer);
                                    Modifier conditionsModifier = TestTagModifier.withTestTag(modifierCompanion, "broker_refill_conditions_tag");
                                    // The single | evaluates both composer.changedInstance(stateData) and
                                    // composer.changed(function) on every pass. A short-circuiting ||
                                    // would skip composer.q whenever composer.changedInstance returns true.
                                    boolean conditionsChanged = composer.changedInstance(stateData) | composer.changed(function);
                                    Object onConditionClick = composer.rememberedValue();
                                    // The remembered DispatchingLambda captures both stateData and
                                    // function, so it must be rebuilt when either changes, not
                                    // just when function does.
                                    if (conditionsChanged || onConditionClick == emptyMarker) {
                                        onConditionClick = new DispatchingLambda(18, stateData, function);
                                        composer.updateRememberedValue(onConditionClick);
                                    }
                                    // The conditions list is rendered with the cached handler,
                                    // which receives the clicked item through Function1.
                                    TextWidgetListKt.TextWidgetList(conditions, conditionsModifier, dynamicColor, null, 3, (Function1) onConditionClick, composer, 48, 8);
                                    composer.endReplaceGroup();
                                }
                                // These two calls close, in reverse order, the composer.startReusableNode() and
                                // composer.startReplaceGroup(-1417331241) calls opened above. Moving either one
                                // breaks the nesting, and case 12 repeats the same l/i pairing.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                // Data missing or resident status changed: an empty group keeps
                                // the slot table shape stable, and the method returns before the
                                // shared return below.
                                composer.startReplaceGroup(-1416020437);
                                composer.endReplaceGroup();
                                return Unit.INSTANCE;
                            }
                        } else {
                            // Error state: the same empty-group key as the branch above, so both
                            // no-content outcomes look identical to the composer.
                            composer.startReplaceGroup(-1416020437);
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                    } else {
                        // Inputs unchanged and skipping allowed: the composer keeps what was
                        // emitted last time for this group.
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Here secondArg is a Function0 and thirdArg a Function1, but the callee takes
                    // the Function1 before the Function0, so the two are passed in swapped order.
                    ChipState chip = (ChipState) first;
                    Function1 function = (Function1) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag; any skipping is left to the callee.
                    CashbackComponents.Chips(chip, function, function1, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    InfoBannerState banner = (InfoBannerState) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Both callbacks are Function0, passed second then third; the constant flag
                    // differs from the neighbouring cases.
                    CashbackComponents.InfoBanner(banner, function, function1, composer, k_2.w(7));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    app.cashback.state.CashbackAdvantages advantages = (app.cashback.state.CashbackAdvantages) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Same shape as case 3, with the advantages state first and two Function0
                    // callbacks.
                    CashbackComponents.Advantages(advantages, function, function1, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The state must be non-null, since isLoading is called on it without a check.
                    BrisaFenChangeVerifyState state = (BrisaFenChangeVerifyState) first;
                    DocReviewClickHandler clickHandler = (DocReviewClickHandler) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Screen title from string resources, resolved through the composer on
                        // each pass.
                        String title = StringResources.getString(composer, CyteLixStrings.trust_hand_amount_to_confirm_change_verify_title);
                        boolean loading = state.isLoading();
                        float horizontal = 24;
                        // The horizontal value 24 is used for the first and third positions, with
                        // 16 and 36 in the other two.
                        p2_2 padding = new p2_2(horizontal, 16, horizontal, 36);
                        boolean changed = composer.changed(function);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            // Wraps function so the scaffold can call it as a Function0; the
                            // instance is stored in the composer so later passes reuse it.
                            onClick = new EventDispatchAction(23, function);
                            composer.updateRememberedValue(onClick);
                        }
                        // clickHandler is the captured second argument. The Function0 is the
                        // remembered EventDispatchAction built from function, rebuilt only when
                        // composer.changed(function) reports a change or the cache holds Composer.Companion.getEmpty().
                        RalreZa.NavBarScaffold(title, loading, null, padding, clickHandler, (Function0) onClick, composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Both slot lambdas are ComposableLambda values passed through unchanged to
                    // the template.
                    IxberixInfoTemplateState templateState = (IxberixInfoTemplateState) first;
                    ComposableLambda headerLambda = (ComposableLambda) second;
                    ComposableLambda navigationLambda = (ComposableLambda) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwards state, header and navigation lambdas with a constant flag.
                    InfoTemplateKt.showTemplate(templateState, headerLambda, navigationLambda, composer, k_2.w(433));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The dimensions supply the text style, width and top padding used below.
                    ViennaCodeInputSymbolDimensions dimensions = (ViennaCodeInputSymbolDimensions) first;
                    CodeInputSymbolType symbolType = (CodeInputSymbolType) second;
                    Animatable animatable = (Animatable) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The density lookup is wrapped in its own group so reading the
                        // composition local does not shift the groups that follow.
                        composer.startReplaceGroup(-967894092);
                        float height = ((Density) composer.consume(CompositionLocals2.localDensity)).I(ViennaTypographyKt.textStyleFor(dimensions.getTextStyle(), composer).style.size);
                        composer.endReplaceGroup();
                        // Width comes from the dimensions and height from the converted text size,
                        // with the dimensions' top padding applied.
                        Modifier modifier = j2_2.q(b3_2.o(modifierCompanion, dimensions.getWidth(), height), 0.0F, dimensions.getTopPadding(), 0.0F, 0.0F, 13);
                        // Only Dot and Star have a drawing; each gets its own group key, so
                        // switching type swaps the groups cleanly.
                        switch (symbolType) {
                            case Dot:
                                composer.startReplaceGroup(60504187);
                                // Colour is the Animatable's current ColorValue, so this pass
                                // draws whatever colour the animation has reached.
                                CodeInputComposables.DotIcon(0, ((ColorValue) animatable.getValue()).value, composer, modifier);
                                composer.endReplaceGroup();
                                return Unit.INSTANCE;
                            case Star:
                                composer.startReplaceGroup(60836693);
                                CodeInputComposables.AsteriskIcon(0, ((ColorValue) animatable.getValue()).value, composer, modifier);
                                composer.endReplaceGroup();
                                return Unit.INSTANCE;
                            default:
                                // Any other symbol type throws the result of noWhenBranch, with
                                // its own group key, instead of drawing nothing.
                                throw GeneralUtils.noWhenBranch(composer, -967881531);
                        }
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                {
                    // Here secondArg is a Modifier and thirdArg a Function1; the callee takes the
                    // function before the modifier.
                    File file = (File) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag; the file must be readable by the callee.
                    FentaRiaComposablesKt.PdfPreview(file, function, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Same argument layout as case 8, with the view state first.
                    FentaRiaViewState state = (FentaRiaViewState) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    FentaRiaComposablesKt.FentaRiaContent(state, function, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // The card model comes first, then a Function0, then a Modifier taken from
                    // thirdArg, which is the reverse of cases 8 and 9.
                    PersonalInfoModel.CardModel model = (PersonalInfoModel.CardModel) first;
                    Function0 function = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded in field order with a constant flag.
                    PersonalInfoCardKt.PersonalInfoCard(model, function, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The state, the actions object and a Function1 are forwarded in field order.
                    PersonalInfoState state = (PersonalInfoState) first;
                    SecureContentPolicyActions actions = (SecureContentPolicyActions) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    PersonalInfoContentKt.PersonalInfoStateContent(state, actions, function, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SeDetailsViewState state = (SeDetailsViewState) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // Same skip rule as case 1: it runs unless the low two bits equal 2 and the
                    // composer allows skipping.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The column fills the full width; this modifier is materialized and set
                        // on the node below.
                        Modifier modifier = b3_2.d(modifierCompanion, 1.0F);
                        MeasurePolicy columnPolicy = z_2.a(i_2.c, alignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = BundleFactory.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        var layoutScope = ModifierDefaults.defaultLayoutScope;
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // Unlike case 1, this node is not wrapped in an extra replace group, so it
                        // is closed by endNode alone at the end of the case.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutScope);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier1, ModifierDefaults.defaultLookaheadScope);
                        // The drag handle always comes first in the column, before the optional
                        // title and subtitle.
                        BottomSheetComponents.DragHandle(null, 0L, composer, 0, 3);
                        // A blank title emits the empty group 1602827016, otherwise the text goes
                        // in group 1602433533.
                        if (StringUtils.isNotBlank(state.getTitle())) {
                            composer.startReplaceGroup(1602433533);
                            String title = state.getTitle();
                            // The title is read twice; a null on the second read throws
                            // IllegalArgumentException with "Required value was null." rather than
                            // drawing.
                            if (title == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            TextStyle titleStyle = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalTypography)).title;
                            // The bottom padding depends on the subtitle: 8 when it is non-blank,
                            // otherwise 16. Example: title "A" with a blank subtitle gets 16 below
                            // it.
                            TextComposables.text(title,
                                TestTagModifier.withTestTag(j2_2.q(j2_2.o(modifierCompanion, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, StringUtils.isNotBlank(state.getSubtitle()) ? (float) 8 : 16, 7), "bottom_sheet_title_tag"),
                                0L, 0, 0, 0, null, null, titleStyle, composer, 0, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1602827016);
                            composer.endReplaceGroup();
                        }
                        // The subtitle has its own pair of group keys, 1602909569 and 1603329960,
                        // and always takes 16 of bottom padding.
                        if (StringUtils.isNotBlank(state.getSubtitle())) {
                            composer.startReplaceGroup(1602909569);
                            String subtitle = state.getSubtitle();
                            if (subtitle == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            ColorTokens colorTokens = ColorTokens.INSTANCE;
                            long subtitleColor = ColorTokens.dynamicColorUpperN0(composer);
                            TextStyle subtitleStyle = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalTypography)).subtitle;
                            TextComposables.text(subtitle,
                                TestTagModifier.withTestTag(j2_2.q(j2_2.o(modifierCompanion, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16, 7), "bottom_sheet_subtitle_tag"),
                                subtitleColor, 0, 0, 0, null, null, subtitleStyle, composer, 48, 504);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1603329960);
                            composer.endReplaceGroup();
                        }
                        // The list fills the width and joins nested scrolling through a scroll
                        // connection that the composer remembers.
                        Modifier modifier2 = NestedScrollModifiers.apply(b3_2.d(modifierCompanion, 1.0F), UiHelpers2.rememberScrollConnection(composer), null);
                        // Item clicks go through a cached DetailsItemClickHandler that is rebuilt
                        // only when function changes or the slot holds the empty marker.
                        boolean changed = composer.changed(function);
                        Object onItemClick = composer.rememberedValue();
                        if (changed || onItemClick == emptyMarker) {
                            onItemClick = new DetailsItemClickHandler(function);
                            composer.updateRememberedValue(onItemClick);
                        }
                        // The captured list is rendered below the header with the cached click
                        // handler.
                        DetailsListWidget.renderDetailsList(0, composer, modifier2, list, (Function1) onItemClick);
                        // Closes the node started above; the title and subtitle groups must
                        // already be closed by this point.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Here secondArg is a Modifier and thirdArg a Function1, passed as function
                    // then modifier.
                    StoryModel model = (StoryModel) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    StoryCardKt.StoryCard(model, function, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // The content, the state holder and a Function1 are forwarded in field order.
                    C2BSberQrScreenContent content = (C2BSberQrScreenContent) first;
                    SberQrStateData sberState = (SberQrStateData) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    C2BSberQrComposables.SberQrRow(content, sberState, function, composer, k_2.w(7));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The payment content and the screen content are both taken from the captured
                    // fields, followed by a Function1.
                    PaymentContent paymentContent = (PaymentContent) first;
                    ZalsaVanV2ScreenContent content = (ZalsaVanV2ScreenContent) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    ZalsaVanTransferScreenKt.transferDirections(paymentContent, content, function, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Same layout as case 15, but with a view state first and a different constant
                    // flag.
                    BaseViewState viewState = (BaseViewState) first;
                    ZalsaVanV2ScreenContent content = (ZalsaVanV2ScreenContent) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded to the screen-content composable.
                    ZalsaVanTransferScreenKt.screenContent(viewState, content, function, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Here secondArg is a String that is passed between the cell and the callback.
                    app.mvvm.events.SubscriptionCellModel cell = (app.mvvm.events.SubscriptionCellModel) first;
                    String text = (String) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    SubscribeScreenKt.InfoCell(cell, text, function, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // The title and subtitle are read straight from the state's fields, so the
                    // state must be non-null.
                    app.mvvm.events.SubscriptionContentState state = (app.mvvm.events.SubscriptionContentState) first;
                    Function1 function = (Function1) third;
                    DocReviewClickHandler clickHandler = (DocReviewClickHandler) second;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // The shared false local makes this the same test as in cases 1 and 12.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : isFalse, intValue & 1)) {
                        // The callee gets a zero flag, with the captured function before the click
                        // handler.
                        SubscribeScreenKt.NavBar(state.title, state.subtitle, function, clickHandler, composer, 0);
                        return Unit.INSTANCE;
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                {
                    // The Modifier is the first captured value here, unlike the cases where it
                    // comes second or third.
                    Modifier modifier = (Modifier) first;
                    BraviTroC2BState state = (BraviTroC2BState) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    BraviTroC2BScreenKt.MainForm(modifier, state, function, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // The text, a Function0 and an appearance are bundled into ScreenContentLambda
                    // as the template's content.
                    String text = (String) first;
                    Function0 function = (Function0) second;
                    TorleViaAppearance appearance = (TorleViaAppearance) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // Same skip rule as the other checking cases.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : isFalse, intValue & 1)) {
                        // The content lambda is passed through rememberUpdatedFunction under key
                        // -1210853920, so later passes update the stored lambda in place.
                        SpacedContentTemplate.spacedContent(null, j2_2.a(0.0F, 0.0F, 3), 0L,
                            ComposerUtils.rememberUpdatedFunction(-1210853920, new ScreenContentLambda(text, function, appearance), composer),
                            composer, 3120, 5);
                        return Unit.INSTANCE;
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
            case 21:
                {
                    // The coroutine scope and sheet state holder are passed through so the callee
                    // can act on the sheet.
                    AccountModel model = (AccountModel) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    SheetStateHolder sheetState = (SheetStateHolder) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    PridaVexUi.SelectedAccountItem(model, scope, sheetState, composer, k_2.w(513));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Same argument types as case 21, with the state content in place of the
                    // account model.
                    PridaVexState.Content content = (PridaVexState.Content) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    SheetStateHolder sheetState = (SheetStateHolder) third;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    PridaVexUi.NewAccountSection(content, scope, sheetState, composer, k_2.w(513));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Here secondArg is a Function0 and thirdArg a Function1, passed to the callee
                    // as function then function1.
                    PridaVexState.Content content = (PridaVexState.Content) first;
                    Function1 function = (Function1) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    PridaVexContentKt.AccountContent(content, function, function1, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Here secondArg is a Modifier and thirdArg a Function1, passed as function
                    // then modifier.
                    ThirdPersonLinkedValmeZaState state = (ThirdPersonLinkedValmeZaState) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    app.loan.ui.ThirdPersonLinkedValmeZaKt.LinkedValmeZa(state, function, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Same layout as case 24, with the digest state first.
                    PrivilegesViewState.DigestState state = (PrivilegesViewState.DigestState) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Forwarded with a constant flag.
                    DigestComponents.digest(state, function, modifier, composer, k_2.w(385));
                    return Unit.INSTANCE;
                }
            case 26:
                // The callee's own result is returned, and the incoming Integer is passed through
                // unchanged instead of a constant, so the callee receives the caller's real flags.
                return ChatCellMessageOperatorKt.messageOperatorContent((Function2) first, (Function3) second, (MessageItem) third, (Composer) firstParam, (Integer) secondParam);
            case 27:
                // The third value, a Function1, is passed before the second, a Function0, and the
                // callee's result is returned directly.
                return OutboundDetailsScreenRootKt.detailsContent((OutboundDetailsViewState) first, (Function1) third, (Function0) second, (Composer) firstParam, (Integer) secondParam);
            case 28:
                {
                    // The balance source, stories state and a mutable state are captured together
                    // for the card content lambda below.
                    BalanceSource balanceSource = (BalanceSource) first;
                    StoriesState storiesState = (StoriesState) second;
                    MutableState state = (MutableState) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // Same skip rule as the other checking cases.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : isFalse, intValue & 1)) {
                        // The card content combines storiesState, state and balanceSource under
                        // key 1016102647 and a fixed selector of 11.
                        ComposableLambda lambda = ComposerUtils.rememberUpdatedFunction(1016102647, new ComposeLambdaDispatcher3(storiesState, state, balanceSource, 11), composer);
                        // The modifier given here is the same value held in modifierCompanion, and
                        // the lambda built above supplies the card content.
                        CardsCollector.render(balanceSource, j_2.b, null, null, 1, 0.0F, null, null, false, null, null, null, null, lambda, composer, 24624, 16364);
                        return Unit.INSTANCE;
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
            default:
                {
                    // Reached by every caseId other than 0 to 28, so a wrong number renders these
                    // buttons or fails on the cast rather than being rejected.
                    ImportantConsiderState state = (ImportantConsiderState) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // Same skip rule as the other checking cases.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : isFalse, intValue & 1)) {
                        // The loading flag, button name and money-information flag all come from
                        // the state and its model, so both must be non-null.
                        ImportantConsiderScreen.renderButtons(state.isCloseButtonLoading(), state.getModel().getSaveButtonName(), state.getModel().getShowMoneyInformation(), function, function1, composer, 0);
                        return Unit.INSTANCE;
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
        }
    }

    /**
     * The fields are given in natural order: first, second, third, then caseId.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Same order as the constructor above; the extra int before caseId is not stored.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, int unusedIndex, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The Function1 is the second parameter but lands in thirdArg, and the value given third
     * becomes secondArg.
     */
    public ComposeSlotLambda(Object firstArg, Function1 thirdArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }
}
