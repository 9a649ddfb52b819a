/*
 * Holds the arguments for one of fifteen composable bodies in five generic object slots plus a
 * boolean, and renders the body chosen by kind when invoked. Most branches cast the slots back to
 * the types their constructor stored and call one screen composable. Kinds 0, 2, 6 and 7 do more
 * work inline: they remember callbacks in composer slots and skip work when the composer allows
 * it. Kind 0 also emits its own layout node. Slot meaning depends on kind, so a constructor and
 * the matching branch must agree on which object sits in which slot.
 */
package selfemployed.ui;

import app.ui.compose.DispatchFunction;
import app.ui.compose.LayoutMeasureLambda;
import app.ui.compose.ScreenContentLambda5;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.navbar.NavBarTitles;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.cache.state.ComposerUtils;
import app.ui.theme2.ColorTokens;
import app.squircle.compose.DefaultViennaSquircleColors;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import app.ui.state.ComposeHelpers;
import app.currencyinput.ViennaMaskChain;
import app.sort.SemanticsModifiers;
import vienna.mask.ViennaMaskNode;
import amount.mask.ViennaMaskFilter;
import graphics.paint.BasePainter;
import app.ui.compose9.ComposeHelpersKt;
import app.layout.SharedFunctionsKt;
import vienna.DefaultViennaBannerSStyle;
import app.switchui.UiUtilsKt;
import app.banner3.BannerClickAction;
import app.tordefen.NavStateLambda;
import app.scroll.fling.SheetStateHolder;
import app.colorpicker.ColorPickerDefaults;
import app.colorpicker.ContextMenu;
import app.swipe.math.FloatUtils;
import app.chart2.ChartWidgetKt;
import feedback.viewmodel.FeedbackWidgetViewModel;
import dispatch2.EventDispatchFunction;
import obretix.Segment;
import obretix.ObreTixKt;
import app.compose10.CalendarSelectionHandler;
import kotlinx.collections.immutable.ImmutableList;
import lansaria.ui.LansaRiaContent;
import promotions.ui.PromotionDetailsScreens;
import app.budget.ui2.BudgetCreateScreenKt;
import app.premium2.DisconnectBenefitChangesScreensKt;
import app.auth3.TaggedDelegate;
import app.tortania.transactions.WorkUtils;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import ru.telvoro.businessmodel.feedback.FeedbackColorsType;
import ru.telvoro.businessmodel.feedback.FeedbackTitleStyle;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState;
import ru.telvoro.feedback.presentation.state.FeedbackWidgetState;
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity;
import ru.telvoro.promotions.presentation.model.PromotionsState;
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel;
import ru.telvoro.zenlator.presentation.model.ChartModel;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixDimensions;
import app.cache.state.ComposableLambda;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which content is rendered.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * The typed constructors set kinds 0, 1, 2, 5, 6, 7, 9, 11, 12 and 14. Kinds 3, 4, 8, 10 and
     * 13 can only come from the first constructor, which takes kind as an argument.
     */
    public final int kind;
    /**
     * What this slot holds depends on kind. For example, kind 9 keeps the view state here, while
     * kind 12 keeps the first amount here.
     */
    public final Object first;
    public final boolean selected;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The objects must match the casts in the branch for the given kind; otherwise invoke throws
     * ClassCastException. For example, kind 8 expects a Segment in first and a Function0 in
     * second.
     */
    public ContentLambda2(int i, int kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean selected) {
        this.kind = kind;
        this.first = first;
        this.selected = selected;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ContentLambda2(Modifier modifier, SheetStateHolder modalBottomSheetState, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, boolean z, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = modalBottomSheetState;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.fifth = composableLambda3;
        this.selected = z;
    }

    public ContentLambda2(boolean z, Modifier modifier, FeedbackColorsType feedbackColorsType, FeedbackWidgetType feedbackWidgetType, FeedbackWidgetViewModel feedbackWidgetViewModel, MutableState mutableState) {
        this.kind = 2;
        this.selected = z;
        this.first = modifier;
        this.second = feedbackColorsType;
        this.third = feedbackWidgetType;
        this.fourth = feedbackWidgetViewModel;
        this.fifth = mutableState;
    }

    public ContentLambda2(BasePainter basePainter, boolean z, String str, String str2, String str3, String str4) {
        this.kind = 0;
        this.first = basePainter;
        this.selected = z;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = str4;
    }

    public ContentLambda2(Modifier modifier, ChartBarStyleModel chartBarStyleModel, ChartModel.PeriodModel periodModel, boolean z, ChartModel.BarModel barModel, Function2 function2, int i) {
        this.kind = 5;
        this.first = modifier;
        this.second = chartBarStyleModel;
        this.third = periodModel;
        this.selected = z;
        this.fourth = barModel;
        this.fifth = function2;
    }

    public ContentLambda2(BasePainter basePainter, ViennaNavBarTextContainerType viennaNavBarTextContainerType, ViennaTextContainerStyle viennaTextContainerStyle, boolean z, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.kind = 6;
        this.first = basePainter;
        this.second = viennaNavBarTextContainerType;
        this.third = viennaTextContainerStyle;
        this.selected = z;
        this.fourth = mutableFloatState;
        this.fifth = mutableFloatState2;
    }

    public ContentLambda2(ElbeVelEntity elbeVelEntity, Modifier modifier, boolean z, Function1 function1, Function1 function12, p2_2 p2_2Var) {
        this.kind = 7;
        this.first = elbeVelEntity;
        this.second = modifier;
        this.selected = z;
        this.third = function1;
        this.fourth = function12;
        this.fifth = p2_2Var;
    }

    /**
     * The view state goes into first and the two strings into second and third. Case 9 reads them
     * back from those same slots.
     */
    public ContentLambda2(String str, String str2, boolean z, DeliveryActionModeViewState deliveryActionModeViewState, Function1 function1, Function0 function0) {
        this.kind = 9;
        this.second = str;
        this.third = str2;
        this.selected = z;
        this.first = deliveryActionModeViewState;
        this.fourth = function1;
        this.fifth = function0;
    }

    public ContentLambda2(String str, PromotionsState.Details.AnimationState animationState, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 11;
        this.second = str;
        this.first = animationState;
        this.selected = z;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
    }

    /**
     * The first amount goes into first, the second amount into third and the string into second.
     * Case 12 reads them as first, third, second, which restores the order of this constructor's
     * parameters.
     */
    public ContentLambda2(BigDecimal bigDecimal, BigDecimal bigDecimal2, String str, h3.t_2 focusRequester, boolean z, Function1 function1, int i) {
        this.kind = 12;
        this.first = bigDecimal;
        this.third = bigDecimal2;
        this.second = str;
        this.fourth = focusRequester;
        this.selected = z;
        this.fifth = function1;
    }

    public ContentLambda2(boolean z, String str, String str2, TaggedDelegate taggedDelegate, Modifier modifier, Function0 function0, int i) {
        this.kind = 14;
        this.selected = z;
        this.second = str;
        this.third = str2;
        this.first = taggedDelegate;
        this.fourth = modifier;
        this.fifth = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the value a slot holds before anything was remembered there. The remember blocks
        // below compare against it.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                final BasePainter basePainter = (BasePainter) this.first;
                final String str = (String) this.second;
                final String str2 = (String) this.third;
                final String str3 = (String) this.fourth;
                final String str4 = (String) this.fifth;
                final Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits of the incoming int
                // equal 2, for example 2 or 6; 0, 1 and 3 give true. When the call returns false,
                // only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Case 0 emits a layout node by hand rather than through a layout composable.
                    // It collects the measure policy, composite key hash, current composition
                    // locals and materialized modifier, and writes them into the node below.
                    androidx.compose.foundation.layout.a0_2 measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    Modifier materialized = BundleFactory.materialize(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A node cannot be emitted without an applier. In that case the helper runs
                    // and composition stops with an exception before any node is started.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory. On recomposition
                    // the existing node is reused. In both cases the property writes that follow
                    // are applied to it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    Modifier paddedModifier = j2_2.o(b3_2.d(modifierCompanion, 1.0F), 24, 0.0F, 2);
                    final boolean z2 = this.selected;
                    long backgroundColor;
                    // Selected and unselected pick their colors in separate replace groups. For
                    // example, selected true gives an UpperY background with UpperO0 content, and
                    // false gives LowerH with UpperM0. The base pair below is the same in both
                    // cases.
                    if (z2) {
                        composer.startReplaceGroup(-524836932);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        backgroundColor = ColorTokens.dynamicColorUpperY(composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-524727812);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        backgroundColor = ColorTokens.dynamicColorLowerH(composer);
                        composer.endReplaceGroup();
                    }
                    long contentColor;
                    if (z2) {
                        composer.startReplaceGroup(-524554212);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        contentColor = ColorTokens.dynamicColorUpperO0(composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-524445092);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        contentColor = ColorTokens.dynamicColorUpperM0(composer);
                        composer.endReplaceGroup();
                    }
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    final long baseBackgroundColor = ColorTokens.dynamicColorLowerH(composer);
                    final long baseContentColor = ColorTokens.dynamicColorUpperI0(composer);
                    // The squircle colors combine the state-dependent pair with the base pair. The
                    // second and third slots become the item's two texts.
                    StatusItemComposables.StatusItemSquircle(paddedModifier, new IconSquircle(basePainter, new DefaultViennaSquircleColors(backgroundColor, baseBackgroundColor, contentColor, baseContentColor)), str, str2, null, null, null, composer, 6, 112);
                    // Only a selected item adds the masked block, built from the phone mask nodes
                    // and the fourth and fifth strings. The unselected path opens and closes an
                    // empty replace group instead.
                    if (z2) {
                        composer.startReplaceGroup(-524092870);
                        ViennaMaskNode[] nodes = ComposeHelpers.getRussianPhoneMask();
                        final ViennaMaskFilter viennaMaskFilter = new ViennaMaskFilter(new ViennaMaskChain(nodes));
                        com.bumptech.glide.d_2.r(20,
                                b3_2.d(j2_2.o(j2_2.q(modifierCompanion, 0.0F, 40, 0.0F, 0.0F, 13), 24, 0.0F, 2), 1.0F),
                                ColorTokens.dynamicColorLowerI(composer), false, null,
                                ComposerUtils.rememberComposableLambda(693119426, new ScreenContentLambda5(viennaMaskFilter, str3, str4, 7), composer), composer, 1572918, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-522453404);
                        composer.endReplaceGroup();
                    }
                    // Pairs with composer.startReusableNode() above; both calls stay inside the branch where the
                    // check returned true.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The five slots are passed in order, with selected after them.
                com.bumptech.glide.c_2.f((Modifier) this.first, (SheetStateHolder) this.second, (ComposableLambda) this.third, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth, this.selected, composer2, androidx.compose.runtime.k_2.w(28039));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fifth slot is read as State each time this branch runs, so the widget
                    // gets the current value of the MutableState passed to the constructor.
                    FeedbackWidgetState state = (FeedbackWidgetState) ((State) this.fifth).getValue();
                    FeedbackTitleStyle titleStyle = ((FeedbackWidgetType) this.third).getTitleStyle();
                    // The listener is rebuilt only when a different view model instance arrives;
                    // otherwise the remembered one is reused.
                    boolean J = composer3.changedInstance((FeedbackWidgetViewModel) this.fourth);
                    Object H = composer3.rememberedValue();
                    if (J || H == emptyMarker) {
                        H = new EventDispatchFunction((FeedbackWidgetViewModel) this.fourth, 18);
                        composer3.updateRememberedValue(H);
                    }
                    Function1 function1 = (Function1) (KFunction) H;
                    ComposeHelpers.FeedbackWidgetContent(state, this.selected, (Modifier) this.first, (FeedbackColorsType) this.second, titleStyle, function1, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 2, this branch expects the state, title style and listener to be
                // resolved already. It passes them straight through.
                ComposeHelpers.FeedbackWidgetContent((FeedbackWidgetState) this.first, this.selected, (Modifier) this.second, (FeedbackColorsType) this.third, (FeedbackTitleStyle) this.fourth, (Function1) this.fifth, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final ColorPickerDefaults colors = (ColorPickerDefaults) this.first;
                final Function0 onDismiss = (Function0) this.second;
                final Modifier modifier = (Modifier) this.third;
                final FloatUtils position = (FloatUtils) this.fourth;
                final List actions = (List) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the menu colors, the visibility flag from selected, the dismiss callback,
                // modifier, position and action list to the popup.
                final int w = androidx.compose.runtime.k_2.w(24961);
                ContextMenu.ContextMenuPopup(colors, this.selected, onDismiss, modifier, position, actions, composer5, w);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartWidgetKt.periodBar((Modifier) this.first, (ChartBarStyleModel) this.second, (ChartModel.PeriodModel) this.third, this.selected, (ChartModel.BarModel) this.fourth, (Function2) this.fifth, composer6, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer7 = (Composer) obj;
                final int intValue2 = (Integer) obj2;
                if (composer7.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Neither of these remembers has a change key. Each lambda is built once, when
                    // its slot is empty, and keeps the float state it captured then: the first
                    // wraps the fourth slot and the second wraps the fifth.
                    Object H = composer7.rememberedValue();
                    if (H == emptyMarker) {
                        H = new LayoutMeasureLambda((MutableFloatState) this.fourth, 6);
                        composer7.updateRememberedValue(H);
                    }
                    Function1 function1 = (Function1) H;
                    Object H2 = composer7.rememberedValue();
                    if (H2 == emptyMarker) {
                        H2 = new LayoutMeasureLambda((MutableFloatState) this.fifth, 7);
                        composer7.updateRememberedValue(H2);
                    }
                    NavBarTitles.TextContainer((BasePainter) this.first, null, null, (ViennaNavBarTextContainerType) this.second, function1, (Function1) H2, (ViennaTextContainerStyle) this.third, this.selected, composer7, 221192, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ElbeVelEntity entity = (ElbeVelEntity) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                p2_2 padding = (p2_2) this.fifth;
                Composer composer8 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer8.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The banner color is recomputed from the entity on every pass. The semantics
                    // lambda is rebuilt only when that color differs from the recorded one.
                    long bannerColor = ComposeHelpersKt.bannerColor(entity, composer8);
                    boolean v = composer8.changed(bannerColor);
                    Object H = composer8.rememberedValue();
                    if (v || H == emptyMarker) {
                        H = new DispatchFunction(bannerColor, 18);
                        composer8.updateRememberedValue(H);
                    }
                    Modifier bannerModifier = SemanticsModifiers.semantics(modifier, (Function1) H, false);
                    String title = entity.getTitle();
                    String subtitle = entity.getSubtitle();
                    BasePainter icon = ComposeHelpersKt.bannerIcon(entity, false, composer8, 1);
                    boolean closable = entity.getClosable();
                    // Each click wrapper is keyed on its callback and on the entity instance, so
                    // replacing either one gives a new wrapper. The first uses the third slot with
                    // tag 2 and the second uses the fourth slot with tag 3.
                    boolean changed = composer8.changed(function1) | composer8.changedInstance(entity);
                    Object H2 = composer8.rememberedValue();
                    if (changed || H2 == emptyMarker) {
                        H2 = new BannerClickAction(function1, entity, 2);
                        composer8.updateRememberedValue(H2);
                    }
                    Function0 firstAction = (Function0) H2;
                    boolean changed2 = composer8.changed(function12) | composer8.changedInstance(entity);
                    Object H3 = composer8.rememberedValue();
                    if (changed2 || H3 == emptyMarker) {
                        H3 = new BannerClickAction(function12, entity, 3);
                        composer8.updateRememberedValue(H3);
                    }
                    Function0 secondAction = (Function0) H3;
                    // Built once per slot and then reused, because it depends on nothing that can
                    // change.
                    Object H4 = composer8.rememberedValue();
                    if (H4 == emptyMarker) {
                        H4 = new NavStateLambda(3);
                        composer8.updateRememberedValue(H4);
                    }
                    // The style is derived from the padding in the fifth slot and from the banner
                    // color computed above.
                    DefaultViennaBannerSStyle style = SharedFunctionsKt.bannerStyle(padding, bannerColor, 0L, 0L, (Function1) H4, null, composer8, 212982);
                    UiUtilsKt.ElbeVel(bannerModifier, this.selected, title, subtitle, icon, closable, firstAction, secondAction, style, composer8,
                            32768, 128);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Segment segment = (Segment) this.first;
                final Function0 onClick = (Function0) this.second;
                final ViennaObreTixDimensions dimensions = (ViennaObreTixDimensions) this.third;
                final Modifier modifier2 = (Modifier) this.fourth;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) this.fifth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The segment is passed with selected as its selection flag, plus the click
                // callback, dimensions, modifier and interaction source.
                ObreTixKt.SegmentedButton(segment, this.selected, onClick, dimensions, modifier2, interactionSource, composer9, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // This is the only branch that returns the callee's result and passes the incoming
                // int through unchanged. Every other branch returns Unit.
                return DeliveryChatScreenRootKt.ActionModeSheetContent((String) this.second, (String) this.third, this.selected, (DeliveryActionModeViewState) this.first, (Function1) this.fourth, (Function0) this.fifth, composer10, intValue4);
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The list, selected flag, callbacks, calendar handler and modifier are read from
                // slots one to five in order.
                LansaRiaContent.LansaRiaRoot((ImmutableList) this.first, this.selected, (Function0) this.second, (Function1) this.third, (CalendarSelectionHandler) this.fourth, (Modifier) this.fifth, composer11, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The string in second comes first and the animation state in first comes second,
                // matching the kind 11 constructor.
                PromotionDetailsScreens.PromotionDetailsNotFoundScreen((String) this.second, (PromotionsState.Details.AnimationState) this.first, this.selected, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer12, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The focus requester stays in the fourth slot and the amount callback in the
                // fifth.
                BudgetCreateScreenKt.AmountInput((BigDecimal) this.first, (BigDecimal) this.third, (String) this.second, (h3.t_2) this.fourth, this.selected, (Function1) this.fifth, composer13, androidx.compose.runtime.k_2.w(3073));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w4 = androidx.compose.runtime.k_2.w(1);
                // A privilege info entity in first, followed by three callbacks and a Function1 in
                // the remaining slots, is expected from the generic constructor.
                DisconnectBenefitChangesScreensKt.DisconnectBenefitChangesCard((DisconnectBenefitChangesEntity.PrivilegeInfoEntity) this.first, this.selected, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, composer14, w4);
                return Unit.INSTANCE;
            }
            // Reached by kind 14 and by any kind without its own branch, such as 15 passed to the
            // generic constructor. The casts then need the kind 14 layout: TaggedDelegate in
            // first, two strings, a Modifier and a Function0.
            default: {
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w5 = androidx.compose.runtime.k_2.w(1);
                WorkUtils.Content(this.selected, (String) this.second, (String) this.third, (TaggedDelegate) this.first, (Modifier) this.fourth, (Function0) this.fifth, composer15, w5);
                return Unit.INSTANCE;
            }
        }
    }
}
