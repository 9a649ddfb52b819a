/*
 * A single Kotlin two-argument function object (Composer, Integer) that renders one of many screen
 * bodies, picked by `kind`, from values captured at construction. Each constructor fixes `kind`
 * and spreads its arguments over seven untyped slots in its own order. `invoke` switches on
 * `kind`, casts the same slots back to the types its branch expects, and calls the matching
 * composable. Most branches forward directly. Kinds 1, 3, 5, 11 and 12 first ask the composer
 * whether to run. Kinds 3 and 12 also emit a layout node themselves through the composer.
 */
package app.ui.compose;

import text.TextComposables;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import nordelor.ui.NordeLorScreenKt;
import addressv2.presentation.map.MapOverlayKt;
import syneren.SheetState;
import syneren.SheetValue;
import app.ui.custombar.DefaultCustomBarStyle;
import pdfviewer.ui.TaggedCallback;
import app.carddetails.compose.CardDetailsScreenKt;
import app.ui.vienna.ViennaUiUtils;
import app.livedata.RequestQueueHolder;
import app.auth3.TaggedDelegate;
import app.premium2.DisconnectBenefitChangesScreensKt;
import app.coroutines6.FiltersComponentsKt;
import insurance.InsuranceScreenKt;
import loandetails.ui.LoanDetailsScreens;
import app.ui.util.UiUtils;
import app.composables2.MapUiComponents;
import delivery.pointselection.PointSelectionViewState;
import feedback.ui4.PelbeZoScreensKt;
import prirelix.ui.PremiumGhostOfferScreenKt;
import app.tordefen.compose.HomeScreenKt;
import snackbar.SnackBarHostState;
import app.compose3.WarningContentLambda;
import lansaria.ui.SopdReviewScreenKt;
import successscreen4.SuccessScreenKt;
import calroria.CalroRiaKt;
import app.compose.support.ComposeSupportHelpers;
import app.templates.events.TemplatesComposablesKt;
import app.templates.events.TemplatesEventDispatcher;
import app.ui.lambdas.ComposeLambda;
import app.talbenia.ui.ScreenRenderer;
import app.brasavo.ComposeLambdaWrapper;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypographyKt;
import app.navbar.DefaultNavBarStyle;
import app.navbar.TopBarNestedScrollConnection;
import app.navbar.ViennaDefaults;
import app.ralmeto.ui.TransferBalanceScreenKt;
import app.state4.TransferBalanceState;

import ru.telvoro.addressv2.presentation.model.MapState;
import ru.telvoro.carddetailsv2.CardDetailsCommonActions;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState;
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;
import ru.telvoro.loandetails.presentation.model.LoanDetailsState;
import ru.telvoro.loandetails.presentation.ui.compose.widgets.LoanPaymentHistoryContent;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState;
import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState;
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState;
import ru.telvoro.pelbezo.domain.entity.ManagerEntity;
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewState;
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState;
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState;
import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorState;
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState;
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent;
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState;
import ru.telvoro.uiv2.compose.historybar.HistoryBarState;
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaContents$ViennaSquircleModel;
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle;
import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose6.BackgroundModifiers;
import androidx.compose.foundation.ScrollState;
import app.brokerage.TestTagModifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class ScreenContentLambda9 implements Function2 {
    // selects which composable body invoke runs
    public final int kind;
    /**
     * These seven slots are shared by every kind, and their names do not follow constructor
     * argument order. Each constructor picks its own slot for each argument, and the branch of
     * `invoke` for that kind must read the same slot with the same cast. Moving an assignment
     * without changing its reader causes a ClassCastException, or a silent swap between two
     * arguments of the same type.
     */
    public final Object thirdArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object seventhArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Kind 4: `thirdArg` and `firstArg` are the two strings, in that order. `seventhArg` holds the
     * composable lambda, which is passed last to the insurance content.
     */
    public ScreenContentLambda9(String str, String str2, List list, InsuranceActions insuranceActions, Function0 function0, Function1 function1, ComposableLambda lVar, int i) {
        this.kind = 4;
        this.thirdArg = str;
        this.firstArg = str2;
        this.fourthArg = list;
        this.sixthArg = insuranceActions;
        this.secondArg = function0;
        this.fifthArg = function1;
        this.seventhArg = lVar;
    }

    /**
     * The `kind` is taken from the last argument rather than fixed. The state object goes to
     * `thirdArg`, and the six Function0 values fill `secondArg`, `seventhArg`, `firstArg`,
     * `fourthArg`, `fifthArg` and `sixthArg` in that order. Only the branches for kinds 6, 8 and 9
     * read this layout, all casting every callback to Function0. A caller passing any other kind
     * reaches a branch expecting different types.
     */
    public ScreenContentLambda9(Object obj, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, int i2) {
        this.kind = i2;
        this.thirdArg = obj;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.firstArg = function03;
        this.fourthArg = function04;
        this.fifthArg = function05;
        this.sixthArg = function06;
    }

    /**
     * Kind 0: the text field value goes to `thirdArg` and the modifier to `firstArg`. The two
     * Function1 callbacks go to `fifthArg` and `sixthArg`, and `invoke` passes them in that order
     * around the two Function0 values.
     */
    public ScreenContentLambda9(TextFieldValue textFieldValue, Modifier modifier, List list, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.kind = 0;
        this.thirdArg = textFieldValue;
        this.firstArg = modifier;
        this.fourthArg = list;
        this.fifthArg = function1;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.sixthArg = function12;
    }

    /**
     * Kind 1: the first snackbar host state is stored in `sixthArg` and the second in `secondArg`.
     * `invoke` hands them to the map overlay in that same order, so swapping these two assignments
     * swaps the hosts with no type error.
     */
    public ScreenContentLambda9(MapState mapState, CameraPositionState cameraPositionState, DefaultMapObjectsState defaultMapObjectsState, SnackBarHostState snackBarHostState, SnackBarHostState snackBarHostState2, SheetState sheetState, Function1 function1) {
        this.kind = 1;
        this.thirdArg = mapState;
        this.firstArg = cameraPositionState;
        this.fourthArg = defaultMapObjectsState;
        this.sixthArg = snackBarHostState;
        this.secondArg = snackBarHostState2;
        this.seventhArg = sheetState;
        this.fifthArg = function1;
    }

    /**
     * Kind 2: the modifier is stored in `firstArg` and passed last, after the callback taken from
     * `fifthArg`.
     */
    public ScreenContentLambda9(CardDetailsState cardDetailsState, ExternalWidgets externalWidgets, CardDetailsCommonActions cardDetailsCommonActions, Flow flow, String str, Function1 function1, Modifier modifier, int i) {
        this.kind = 2;
        this.thirdArg = cardDetailsState;
        this.fourthArg = externalWidgets;
        this.sixthArg = cardDetailsCommonActions;
        this.secondArg = flow;
        this.seventhArg = str;
        this.fifthArg = function1;
        this.firstArg = modifier;
    }

    /**
     * Kind 3 is the only constructor that fills `firstArg` through `seventhArg` in argument order.
     * Either Function0 may be null: the branch in `invoke` checks both and leaves the matching
     * click handling out when one is missing.
     */
    public ScreenContentLambda9(Modifier modifier, Function0 function0, ViennaCalroRiaStyle viennaCalroRiaStyle, ViennaCalroRiaContents$ViennaSquircleModel viennaCalroRiaContents$ViennaSquircleModel, String str, n3.c_2 icon, Function0 function02) {
        this.kind = 3;
        this.firstArg = modifier;
        this.secondArg = function0;
        this.thirdArg = viennaCalroRiaStyle;
        this.fourthArg = viennaCalroRiaContents$ViennaSquircleModel;
        this.fifthArg = str;
        this.sixthArg = icon;
        this.seventhArg = function02;
    }

    /**
     * Kind 5: `thirdArg` holds the delegate, whose `value` is later cast to a nested scroll
     * connection. `firstArg` holds the request queue observed for commands, and `secondArg` holds
     * the templates state read by several children.
     */
    public ScreenContentLambda9(TaggedDelegate taggedDelegate, RequestQueueHolder requestQueueHolder, CoroutineScope coroutineScope, Resources resources, Function1 function1, TemplatesState templatesState, SnackBarHostState snackBarHostState) {
        this.kind = 5;
        this.thirdArg = taggedDelegate;
        this.firstArg = requestQueueHolder;
        this.fourthArg = coroutineScope;
        this.sixthArg = resources;
        this.fifthArg = function1;
        this.secondArg = templatesState;
        this.seventhArg = snackBarHostState;
    }

    /**
     * Kind 7: the three Function0 callbacks fill `secondArg`, `seventhArg` and `firstArg`. The
     * three Function1 callbacks fill `fifthArg`, `sixthArg` and `fourthArg`, the order in which
     * `invoke` forwards them.
     */
    public ScreenContentLambda9(PremiumGhostOfferState.Content content, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 7;
        this.thirdArg = content;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.firstArg = function03;
        this.fifthArg = function1;
        this.sixthArg = function12;
        this.fourthArg = function13;
    }

    /**
     * Kind 10: the content description goes to `fourthArg` and the modifier to `firstArg`. The
     * single Function1 sits in `fifthArg`, between the second and third Function0 when forwarded.
     */
    public ScreenContentLambda9(SuccessScreenState successScreenState, SuccessScreenContent successScreenContent, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Modifier modifier, int i) {
        this.kind = 10;
        this.thirdArg = successScreenState;
        this.fourthArg = successScreenContent;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.fifthArg = function1;
        this.sixthArg = function03;
        this.firstArg = modifier;
    }

    /**
     * Kind 11: the bar style is kept in `sixthArg`. The four Function0 values use the same slot
     * order as the general constructor's first four.
     */
    public ScreenContentLambda9(HistoryBarState historyBarState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, DefaultCustomBarStyle defaultCustomBarStyle) {
        this.kind = 11;
        this.thirdArg = historyBarState;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.firstArg = function03;
        this.fourthArg = function04;
        this.fifthArg = function1;
        this.sixthArg = defaultCustomBarStyle;
    }

    /**
     * Kind 12: `thirdArg` holds the composable lambda drawn first inside the node. `sixthArg`
     * holds the mutable state whose value feeds the zoom controls.
     */
    public ScreenContentLambda9(ComposableLambda lVar, PointSelectionViewState pointSelectionViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, MutableState mutableState) {
        this.kind = 12;
        this.thirdArg = lVar;
        this.firstArg = pointSelectionViewState;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.fourthArg = function03;
        this.fifthArg = function04;
        this.sixthArg = mutableState;
    }

    /**
     * Kind 13: five Function0 values occupy `secondArg`, `seventhArg`, `fourthArg`, `fifthArg` and
     * `sixthArg`, and the modifier goes to `firstArg`.
     */
    public ScreenContentLambda9(SopdReviewState.Content content, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, int i) {
        this.kind = 13;
        this.thirdArg = content;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.fourthArg = function03;
        this.fifthArg = function04;
        this.sixthArg = function05;
        this.firstArg = modifier;
    }

    /**
     * Kind 14: the modifier is stored first and passed first. The Function1 in `fifthArg` is
     * forwarded after the four Function0 values.
     */
    public ScreenContentLambda9(Modifier modifier, TransferBalanceState transferBalanceState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int i) {
        this.kind = 14;
        this.firstArg = modifier;
        this.thirdArg = transferBalanceState;
        this.secondArg = function0;
        this.seventhArg = function02;
        this.fourthArg = function03;
        this.sixthArg = function04;
        this.fifthArg = function1;
    }

    /**
     * Kind 15: both strings are kept apart, in `firstArg` and `fourthArg`. The lone Function0 sits
     * in `secondArg` and is forwarded last.
     */
    public ScreenContentLambda9(ManagerEntity managerEntity, String str, String str2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.kind = 15;
        this.thirdArg = managerEntity;
        this.firstArg = str;
        this.fourthArg = str2;
        this.fifthArg = function1;
        this.sixthArg = function12;
        this.seventhArg = function13;
        this.secondArg = function0;
    }

    /**
     * Kind 16: the single Function1 goes to `fifthArg` and is forwarded second, right after the
     * first Function0.
     */
    public ScreenContentLambda9(DisconnectBenefitChangesViewState.ContentState contentState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = 16;
        this.thirdArg = contentState;
        this.secondArg = function0;
        this.fifthArg = function1;
        this.seventhArg = function02;
        this.firstArg = function03;
        this.fourthArg = function04;
        this.sixthArg = function05;
    }

    /**
     * Kind 17 has no case label of its own. It is served by the default branch of `invoke`, which
     * also catches any other unlisted kind.
     */
    public ScreenContentLambda9(Modifier modifier, LoanDetailsState loanDetailsState, LoanPaymentHistoryContent loanPaymentHistoryContent, ScrollState scrollState, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 17;
        this.firstArg = modifier;
        this.thirdArg = loanDetailsState;
        this.fourthArg = loanPaymentHistoryContent;
        this.secondArg = scrollState;
        this.fifthArg = function1;
        this.sixthArg = function12;
        this.seventhArg = function13;
    }

    /**
     * The first argument must be a Composer and the second an Integer, otherwise a cast fails.
     * Every branch returns Unit.INSTANCE, so callers get no result beyond the side effects on the
     * composition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 16 have explicit cases. Everything else, including 17, falls to `default`.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored slots are cast back in the order the constructor for kind 0 filled
                // them.
                MeetingDetailsScreenKt2.MeetingDetailsContent((TextFieldValue) this.thirdArg, (Modifier) this.firstArg, (List) this.fourthArg, (Function1) this.fifthArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function1) this.sixthArg, composer, androidx.compose.runtime.k_2.w(3073));
                return Unit.INSTANCE;
            case 1:
                MapState mapState = (MapState) this.thirdArg;
                CameraPositionState cameraPositionState = (CameraPositionState) this.firstArg;
                DefaultMapObjectsState defaultMapObjectsState = (DefaultMapObjectsState) this.fourthArg;
                SnackBarHostState snackBarHostState = (SnackBarHostState) this.sixthArg;
                SnackBarHostState snackBarHostState2 = (SnackBarHostState) this.secondArg;
                SheetState sheetState = (SheetState) this.seventhArg;
                Function1 function1 = (Function1) this.fifthArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the body only if the composer agrees. The first argument is true unless the
                // low two flag bits equal 2, and the second is the lowest bit. For example, flags
                // 2 give false and 0, while flags 3 give true and 1.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The overlay is told whether the sheet is showing: true unless the sheet's
                    // anchored drag state currently holds SheetValue.Hidden. A hidden sheet
                    // therefore passes false.
                    MapOverlayKt.MapOverlay(mapState.getSearchQuery(), mapState.getFiltersState(), cameraPositionState, defaultMapObjectsState, mapState.getSearchResultState(), snackBarHostState, snackBarHostState2, ((SheetValue) ((androidx.compose.runtime.j0_2) sheetState.anchoredDraggableState.state).getValue()) != SheetValue.Hidden, function1, composer2, 1772544);
                } else {
                    // When the composer declines, the previously composed output of this group is
                    // kept unchanged.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The string in `seventhArg` is forwarded after the flow in `secondArg`, matching
                // the constructor for kind 2.
                CardDetailsScreenKt.CardDetailsContent((CardDetailsState) this.thirdArg, (ExternalWidgets) this.fourthArg, (CardDetailsCommonActions) this.sixthArg, (Flow) this.secondArg, (String) this.seventhArg, (Function1) this.fifthArg, (Modifier) this.firstArg, composer3, androidx.compose.runtime.k_2.w(1572865));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                ViennaCalroRiaStyle viennaCalroRiaStyle = (ViennaCalroRiaStyle) this.thirdArg;
                ViennaCalroRiaContents$ViennaSquircleModel viennaCalroRiaContents$ViennaSquircleModel = (ViennaCalroRiaContents$ViennaSquircleModel) this.fourthArg;
                String str = (String) this.fifthArg;
                n3.c_2 icon = (n3.c_2) this.sixthArg;
                Function0 function03 = (Function0) this.seventhArg;
                // Same execute-or-skip gate as kind 1. Everything up to the node's end runs only
                // when it passes.
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    Modifier modifier2 = null;
                    // The two branches use distinct group keys so the composer keeps their slot
                    // contents apart when the click handler switches between null and non-null.
                    if (function02 == null) {
                        composer4.startReplaceGroup(-1724605038);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1724605037);
                        // Builds the click modifier only when a handler exists. When there is
                        // none, `modifier2` stays null and the chain below uses
                        // `modifierCompanion` in its place.
                        modifier2 = ViennaUiUtils.viennaClickableItem(modifierCompanion, 0.95f, null, null, false, null, new i4.j_2(0), function02, composer4, 54, 78);
                        composer4.endReplaceGroup();
                    }
                    // The chain starts from the caller's modifier, appends the click modifier or
                    // its fallback, then a background from the style's color and shape, then
                    // `j2_2.l` with the style's content padding. Because modifiers apply in
                    // sequence, reordering these calls changes the result.
                    Modifier padding = androidx.compose.foundation.layout.j2_2.l(BackgroundModifiers.background(modifier.then(modifier2 == null ? modifierCompanion : modifier2), viennaCalroRiaStyle.getBackgroundColor(), viennaCalroRiaStyle.getShape()), viennaCalroRiaStyle.getContentPadding());
                    androidx.compose.foundation.layout.x2_2 rowMeasurePolicy = androidx.compose.foundation.layout.v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.k, composer4, 48);
                    // The composite key hash is read before the node is opened, then written into
                    // it by one of the setters below.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier3 = BundleFactory.materializeModifier(composer4, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A composer without an applier cannot emit nodes. `k_2.j` is called, and
                    // `throw null` raises a NullPointerException if that call returns.
                    if (!(composer4.getApplier() != null)) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // Must be paired with `endNode` after the children. Every start/end pair in
                    // this method must stay balanced, or the composer's group structure breaks.
                    composer4.startReusableNode();
                    // On first composition a new node is created from the constructor factory; on
                    // recomposition the existing node is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, composition locals, key hash and materialized modifier are
                    // pushed onto the node before any child is emitted.
                    androidx.compose.runtime.k_2.t(composer4, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    androidx.compose.runtime.k_2.t(composer4, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    androidx.compose.runtime.k_2.i(composer4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.k_2.q(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    androidx.compose.runtime.k_2.t(composer4, modifier3, ComposeUiNode.Companion.getSetModifier());
                    // The leading shape is optional. A null model emits an empty group, so the
                    // text and icon follow directly.
                    if (viennaCalroRiaContents$ViennaSquircleModel == null) {
                        composer4.startReplaceGroup(1205488637);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1205488638);
                        // When present, the shape is drawn, then followed by `j2_2.c` with a
                        // modifier sized from the style's squircle spacing, before the text.
                        CalroRiaKt.renderContents(viennaCalroRiaContents$ViennaSquircleModel, viennaCalroRiaStyle, TestTagModifier.testTag(modifierCompanion, "ViennaCalroRia.SQUIRCLE"), composer4, 384);
                        androidx.compose.foundation.layout.j2_2.c(composer4, androidx.compose.foundation.layout.b3_2.r(modifierCompanion, viennaCalroRiaStyle.getSquircleSpacing()));
                        composer4.endReplaceGroup();
                    }
                    // weight must be positive
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The text is given weight 1.0, capped at Float.MAX_VALUE, and a test tag so
                    // it can be located in UI tests.
                    Modifier testTag = TestTagModifier.testTag(new androidx.compose.foundation.layout.z1_2(RangesKt.coerceAtMost(1.0f, 3.4028235E38f), true), "ViennaCalroRia.TEXT");
                    l4.a1_2 textStyle = ViennaTypographyKt.textStyle(viennaCalroRiaStyle.getTextTypography(), composer4);
                    // The text's color, alignment and typography all come from the style. The
                    // typography is turned into a text style through the composer first.
                    TextComposables.text(str, testTag, viennaCalroRiaStyle.getTextColor(), 0, viennaCalroRiaStyle.getTextAlign(), 0, null, null, textStyle, composer4, 0, 472);
                    androidx.compose.foundation.layout.j2_2.c(composer4, androidx.compose.foundation.layout.b3_2.r(modifierCompanion, viennaCalroRiaStyle.getIconSpacing()));
                    long g = viennaCalroRiaStyle.getIconTint();
                    // The icon becomes clickable only when the second callback is non-null. The
                    // click modifier is still constructed below in both cases, but `modifierIf`
                    // applies it only when `z` is true.
                    boolean z = function03 != null;
                    i4.j_2 clickAction = new i4.j_2(0);
                    // The wrapper around the callback is kept across recompositions and rebuilt
                    // only when the callback changes or nothing is stored yet. These remember
                    // blocks read slots in call order, so adding or removing one shifts every
                    // later slot.
                    boolean changed = composer4.changed(function03);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new TaggedCallback(function03, 2);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    // From the inside out: optional click modifier, then `b3_2.r` sized by the
                    // style's icon size, then the test tag.
                    Modifier testTag2 = TestTagModifier.testTag(androidx.compose.foundation.layout.b3_2.r(UiUtils.modifierIf(modifierCompanion, z, g1.b0_2.c(modifierCompanion, false, null, clickAction, (Function0) rememberedValue, 9)), viennaCalroRiaStyle.getIconSize()), "ViennaCalroRia.RIGHT_ICON");
                    // When the style's tint equals `j3.s_2.h`, no tint object is passed. Any other
                    // tint value `g` is wrapped in a new `j3.m` built from it.
                    g1.q_2.b(icon, null, testTag2, null, androidx.compose.ui.layout.m.d, 0.0f, ULong.equals_impl0(g, j3.s_2.h) ? null : new j3.m(g, 5), composer4, 24584, 40);
                    // Closes the node opened by `startReusableNode`. All children above belong to
                    // it.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The composable lambda taken from `seventhArg` is passed last, after the
                // Function1 callback.
                InsuranceScreenKt.InsuranceContent((String) this.thirdArg, (String) this.firstArg, (List) this.fourthArg, (InsuranceActions) this.sixthArg, (Function0) this.secondArg, (Function1) this.fifthArg, (ComposableLambda) this.seventhArg, composer5, androidx.compose.runtime.k_2.w(12582919));
                return Unit.INSTANCE;
            case 5:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.thirdArg;
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourthArg;
                Resources resources = (Resources) this.sixthArg;
                Function1 function12 = (Function1) this.fifthArg;
                TemplatesState templatesState = (TemplatesState) this.secondArg;
                SnackBarHostState snackBarHostState3 = (SnackBarHostState) this.seventhArg;
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The same execute-or-skip gate guards the whole templates body, including the
                // command observer and the tooltip.
                if (composer6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The delegate's current value is cast to the top bar's nested scroll
                    // connection. If it holds anything else, this cast throws during composition.
                    Modifier modifier4 = NestedScrollModifierKt.nestedScroll(androidx.compose.foundation.layout.b3_2.c, (TopBarNestedScrollConnection) taggedDelegate.value, null);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Three child lambdas are remembered under fixed keys: one built from the
                    // templates state and delegate, one showing the snackbar host, and one
                    // rendering the screen from the state and event callback. Those keys must stay
                    // unique and stable for the lambdas to be reused across recompositions.
                    g2.q4_2.a(modifier4, null, ComposerUtils.rememberComposableLambda(438337681, new ComposeLambdaWrapper(templatesState, taggedDelegate, function12, 11), composer6), null, ComposerUtils.rememberComposableLambda(49032069, new WarningContentLambda(snackBarHostState3, 1), composer6), null, 0, false, null, 0.0f, 0L, 0L, 0L, ColorTokens.containerColor(composer6), 0L, ComposerUtils.rememberComposableLambda(1262985610, new ScreenRenderer(12, templatesState, function12), composer6), composer6, 24960, 12582912, 98282);
                    // The command handler is rebuilt when the coroutine scope or resources
                    // instance changes, or when the event callback changes. Otherwise the stored
                    // handler is reused.
                    boolean changedInstance = composer6.changedInstance(coroutineScope) | composer6.changedInstance(resources) | composer6.changed(function12);
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (changedInstance || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ComposeLambda(13, coroutineScope, resources, snackBarHostState3, function12);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    // Commands from the request queue are passed to the remembered handler, which
                    // also captures the snackbar host state.
                    ComposeSupportHelpers.observeCommands(requestQueueHolder, (Function1) rememberedValue2, composer6, 0);
                    // The tooltip shows only when both flags hold. For example, a pending tooltip
                    // with reordering disabled yields false.
                    boolean z2 = templatesState.getShowReorderTemplatesTooltip() && templatesState.isReorderingEnable();
                    DefaultNavBarStyle createLabelStyle = ViennaDefaults.createLabelStyle(0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer6, 16383);
                    // Each of these two dispatchers occupies its own remember slot and is rebuilt
                    // only when the event callback changes. They differ in the first constructor
                    // argument, 3 versus 4.
                    boolean changed2 = composer6.changed(function12);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed2 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TemplatesEventDispatcher(3, function12);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    boolean changed3 = composer6.changed(function12);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changed3 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue4 = new TemplatesEventDispatcher(4, function12);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    // The two remembered dispatchers are handed to the tooltip as its two
                    // Function0 actions.
                    TemplatesComposablesKt.ReorderTooltip(z2, createLabelStyle, (Function0) rememberedValue3, (Function0) rememberedValue4, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 6 is only set through the general constructor, so every callback is read
                // back as Function0.
                FiltersComponentsKt.PropertiesFilters((FiltersState.PropertiesFiltersState) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, composer7, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 7 reads its three Function1 callbacks from `fifthArg`, `sixthArg` and
                // `fourthArg`, after the three Function0 values.
                PremiumGhostOfferScreenKt.GhostOfferContent((PremiumGhostOfferState.Content) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.firstArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function1) this.fourthArg, composer8, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 8 shares the general constructor's layout with kinds 6 and 9. Only the
                // state type and target screen differ.
                NordeLorScreenKt.NordeLorContent((NordeLorState) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, composer9, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 9 uses that same layout with a home state cast from `thirdArg`.
                HomeScreenKt.HomeContent((TordeFenHomeState) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, composer10, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The modifier from `firstArg` is forwarded last, after the third Function0 taken
                // from `sixthArg`.
                SuccessScreenKt.successScreen((SuccessScreenState) this.thirdArg, (SuccessScreenContent) this.fourthArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function1) this.fifthArg, (Function0) this.sixthArg, (Modifier) this.firstArg, composer11, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                HistoryBarState historyBarState = (HistoryBarState) this.thirdArg;
                Function0 function04 = (Function0) this.secondArg;
                Function0 function05 = (Function0) this.seventhArg;
                Function0 function06 = (Function0) this.firstArg;
                Function0 function07 = (Function0) this.fourthArg;
                Function1 function14 = (Function1) this.fifthArg;
                DefaultCustomBarStyle defaultCustomBarStyle = (DefaultCustomBarStyle) this.sixthArg;
                // Same execute-or-skip gate. A skipped call leaves the previously drawn history
                // bar in place.
                if (composer12.shouldExecute((intValue4 & 3) != 2, 1 & intValue4)) {
                    // The bar receives a new modifier built from `modifierCompanion` with 1.0
                    // through `b3_2.d`, not a caller modifier, followed by the stored state,
                    // callbacks and style.
                    ComposeSupportHelpers.HistoryBarContent(androidx.compose.foundation.layout.b3_2.d(androidx.compose.ui.j_2.b, 1.0f), historyBarState, function04, function05, function06, function07, function14, defaultCustomBarStyle, composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposableLambda lVar = (ComposableLambda) this.thirdArg;
                PointSelectionViewState pointSelectionViewState = (PointSelectionViewState) this.firstArg;
                Function0 function08 = (Function0) this.secondArg;
                Function0 function09 = (Function0) this.seventhArg;
                Function0 function010 = (Function0) this.fourthArg;
                Function0 function011 = (Function0) this.fifthArg;
                State state = (MutableState) this.sixthArg;
                // The gate decides whether the node and its three children below are emitted at
                // all.
                if (composer13.shouldExecute((intValue5 & 3) != 2, 1 & intValue5)) {
                    // Same manual node emission as kind 3, but with the measure policy from
                    // `s_2.d` and the plain `modifierCompanion` value as the node's modifier.
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    int hashCode2 = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer13.getCurrentCompositionLocalMap();
                    Modifier boxModifier = BundleFactory.materializeModifier(composer13, androidx.compose.ui.j_2.b);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer13.getApplier() != null)) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(composeNodeFactory2);
                    } else {
                        composer13.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer13, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    androidx.compose.runtime.k_2.t(composer13, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    androidx.compose.runtime.k_2.i(composer13, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.k_2.q(composer13, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    androidx.compose.runtime.k_2.t(composer13, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // Children are emitted in this order inside the node: the stored lambda first,
                    // then the search bar, then the zoom controls. Changing the order changes the
                    // child order the node's measure policy receives.
                    lVar.invoke(composer13, 0);
                    // The search bar gets the first two callbacks and the markers-loading flag
                    // from the view state.
                    MapUiComponents.SearchTopBar(6, composer13, function08, function09, pointSelectionViewState.isMarkersLoading);
                    // Reading the state's value during composition ties this body to that state,
                    // so changes to it trigger recomposition here. The value is cast to Boolean.
                    MapUiComponents.ZoomControls(6, composer13, function010, function011, (Boolean) state.getValue());
                    // Ends the node started by `startReusableNode` in this branch.
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Five Function0 callbacks are read from `secondArg`, `seventhArg`, `fourthArg`,
                // `fifthArg` and `sixthArg`, then the modifier from `firstArg`.
                SopdReviewScreenKt.SopdReviewContent((SopdReviewState.Content) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, (Modifier) this.firstArg, composer14, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The modifier comes first here, matching the constructor for kind 14. The
                // Function1 is forwarded last.
                TransferBalanceScreenKt.TransferBalanceScreen((Modifier) this.firstArg, (TransferBalanceState) this.thirdArg, (Function0) this.secondArg, (Function0) this.seventhArg, (Function0) this.fourthArg, (Function0) this.sixthArg, (Function1) this.fifthArg, composer15, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two strings come from `firstArg` and `fourthArg` in that order. The
                // Function0 in `secondArg` is forwarded after the three Function1 callbacks.
                PelbeZoScreensKt.BackupManagerCard((ManagerEntity) this.thirdArg, (String) this.firstArg, (String) this.fourthArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function1) this.seventhArg, (Function0) this.secondArg, composer16, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Function1 from `fifthArg` is forwarded second, as the constructor for kind
                // 16 laid it out.
                DisconnectBenefitChangesScreensKt.ContentScreen((DisconnectBenefitChangesViewState.ContentState) this.thirdArg, (Function0) this.secondArg, (Function1) this.fifthArg, (Function0) this.seventhArg, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.sixthArg, composer17, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            // Reached by kind 17, and by any kind from the general constructor other than 6, 8 or
            // 9 that has no case of its own.
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts match the constructor for kind 17. A different kind landing here with
                // another slot layout would fail on the first mismatched cast.
                LoanDetailsScreens.LoanDetailsContent((Modifier) this.firstArg, (LoanDetailsState) this.thirdArg, (LoanPaymentHistoryContent) this.fourthArg, (ScrollState) this.secondArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function1) this.seventhArg, composer18, androidx.compose.runtime.k_2.w(1769473));
                return Unit.INSTANCE;
        }
    }
}
