/*
 * Holds up to three values and a boolean, and when invoked with a composer and a changed mask it
 * casts them to one composable's parameter types, chosen by branch. Most branches just forward to
 * a single composable with a freshly computed mask. Branches 1, 5 and 6 build their layout inline
 * instead: a lazy column with a remembered item lambda, a column node with a button and optional
 * text, and a column or row of buttons chosen by orientation. The constructors fill the same
 * fields in different argument orders. Some fix the branch to 8, 6 or 7, and the rest take it from
 * the caller.
 */
package app.elverio.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;

import app.cache.state.ComposerUtils;

import app.compose6.CardRefresher;

import app.compose10.LazyListContent;

import app.data.ModifierDefaults;

import app.bundle.BundleFactory;
import app.bundle.CommonComposablesKt;

import app.auth3.TaggedDelegate;

import app.budget.ui2.BudgetCreateScreenKt;
import app.budget.ui2.CategoryAmountScreenKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose12.UiHelpers;

import app.ui.carddetails.CardDetailsScreenKt;

import app.ui.theme2.ViennaTypographyKt;

import app.belririo.BelriRioFormKt;

import app.utils.StringResources;

import app.util.ext.GeneralUtils;

import talvatra.ButtonRow;
import talvatra.TorleViaModel;

import asset.settings.ui.RalneTroScreenKt;

import zalsavan.compose.content.ComposeContentWrapper;

import zalvinix.ui.ComposeLambdaSwitch;

import feedback.ui4.CommentScreens;

import finpicker.ui2.ScreenLambda;


import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import preconditions.PreconditionChecks;

import renraria.ui.StorefrontScreen2;

import templates.NorviTroContent;

import ui.vienna.button.CircleButtonIconModel;

import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel;
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraText;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.gestures.Orientation;

/**
 * Invoked with a Composer as the first argument and a Number mask as the second; every branch
 * casts both, so other argument types end in a ClassCastException.
 */
public final class BranchingComposableLambda implements Function2 {
    /** Selects which composable body {@link #invoke} runs. */
    public final int branch;
    /**
     * Cast per branch, e.g. to ImageBitmap for 0, a List of offers for 1 and 8, a String for 2 and
     * 9, and BelriRioFormViewModel for 7.
     */
    public final Object first;
    /**
     * Forwarded as-is to whichever composable the branch calls, though its position varies: first
     * for UcardIcon in branch 0, last for ActionButtons in branch 8.
     */
    public final boolean flag;
    /**
     * Cast per branch: Modifier in 0, 7 and 8, the onSelect Function1 in 1, the container style in
     * 6, and a Function0 in 9, 10 and default.
     */
    public final Object second;
    /**
     * Cast per branch: the selected offer in 1, the button list in 6, a ComposableLambda in 9 and
     * 10, a Function1 in 2, 3, 4 and 8, a Function0 in 7 and a TaggedDelegate in default.
     */
    public final Object third;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int branch = this.branch;
        // Starting Modifier for the layout nodes and child modifiers built in branches 5 and 6; no
        // other branch reads it.
        Modifier companion = androidx.compose.ui.j_2.b;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Values 0 to 11 each have a case, and any other value, including negatives, falls through
        // to default and calls TopBar.
        switch (branch) {
            case 0:
                ImageBitmap image = (ImageBitmap) first;
                Modifier modifier = (Modifier) second;
                ViennaUcardSize size = (ViennaUcardSize) third;
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                // The mask handed on comes from the constant 1 alone, not from the caller's
                // changed value; the other forwarding branches do the same with 1, 49 or 3073.
                int updated = androidx.compose.runtime.k_2.w(1);
                UcardComponentsKt.UcardIcon(this.flag, image, modifier, size, composer2, updated);
                return Unit.INSTANCE;
            case 1:
                List bonusOffers = (List) first;
                Function1 onSelect = (Function1) second;
                OfferModel selectedOffer = (OfferModel) third;
                Composer composer3 = (Composer) composer;
                int listChanged = ((Number) changed).intValue();
                // The low two bits of the mask report input changes: a mask of 6 gives 6 & 3 = 2,
                // so the composer may skip the body, while 1 gives 1 and the body runs.
                if (composer3.shouldExecute((listChanged & 3) != 2, listChanged & 1)) {
                    // The arrangement built from 8 becomes verticalArrangement, and the padding
                    // holds 8 on each of its four sides.
                    androidx.compose.foundation.layout.h_2 verticalArrangement = androidx.compose.foundation.layout.i_2.g((float) 8);
                    p2_2 contentPadding = new p2_2((float) 8, (float) 8, (float) 8, (float) 8);
                    boolean flag = this.flag;
                    // Bitwise OR rather than || makes every changed call run and record its value,
                    // even when an earlier one is already true; selectedOffer is not part of this
                    // check.
                    boolean changedInputs = composer3.changed(flag) | composer3.changedInstance(bonusOffers) | composer3.changed(onSelect);
                    Object cached = composer3.rememberedValue();
                    // The item lambda is built on first composition, when the slot is empty, or
                    // when flag, the list or onSelect changed. Otherwise the stored one is reused
                    // and keeps the selectedOffer it was built with.
                    if (changedInputs || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new ComposeLambdaSwitch(flag, bonusOffers, selectedOffer, onSelect, 15);
                        composer3.updateRememberedValue(cached);
                    }
                    // Only contentPadding, verticalArrangement and the remembered item lambda are
                    // supplied; the null and false slots are left to lazyColumn.
                    LazyListContent.lazyColumn(null, null, contentPadding, false, verticalArrangement, null, null, false, null, (Function1) cached, composer3, 24960, 491);
                } else {
                    // On a skip, the previously emitted list stays in place and no item lambda is
                    // built.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                String attachmentsCount = (String) first;
                CardRefresher modifier2 = (CardRefresher) second;
                Function1 commentTextState = (Function1) third;
                Composer composer4 = (Composer) composer;
                ((Number) changed).intValue();
                int updated2 = androidx.compose.runtime.k_2.w(1);
                CommentScreens.CommentInput(attachmentsCount, modifier2, this.flag, commentTextState, composer4, updated2);
                return Unit.INSTANCE;
            case 3:
                BudgetCreateState state = (BudgetCreateState) first;
                h3.t_2 onCategoryClick = (h3.t_2) second;
                Function1 commentTextState2 = (Function1) third;
                Composer composer5 = (Composer) composer;
                ((Number) changed).intValue();
                int updated3 = androidx.compose.runtime.k_2.w(49);
                // Same forwarding pattern, but the mask is computed from 49 instead of 1.
                BudgetCreateScreenKt.CategoriesList(state, onCategoryClick, this.flag, commentTextState2, composer5, updated3);
                return Unit.INSTANCE;
            case 4:
                TextFieldValue textFieldUiState = (TextFieldValue) first;
                String currencySymbol = (String) second;
                Function1 commentTextState3 = (Function1) third;
                Composer composer6 = (Composer) composer;
                ((Number) changed).intValue();
                int updated4 = androidx.compose.runtime.k_2.w(1);
                // AmountInputField takes flag second and the currency string third, so the call
                // order differs from the slot order.
                CategoryAmountScreenKt.AmountInputField(textFieldUiState, this.flag, currencySymbol, commentTextState3, composer6, updated4);
                return Unit.INSTANCE;
            case 5:
                ViennaTalvaTraText text = (ViennaTalvaTraText) first;
                TorleViaModel button = (TorleViaModel) second;
                ViennaTalvaTraStyle style = (ViennaTalvaTraStyle) third;
                Composer composer7 = (Composer) composer;
                int containerChanged = ((Number) changed).intValue();
                // Same skip rule as branch 1: when the composer skips, the node and all its
                // children stay as last composed.
                if (composer7.shouldExecute((containerChanged & 3) != 2, containerChanged & 1)) {
                    // Measure policy for the container node built below; it is the first value
                    // written into the node.
                    androidx.compose.foundation.layout.a0_2 buttonAsText = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer7, 48);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, then written into it below.
                    int keyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materialize(composer7, companion);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // A node can be emitted only when the composer has an applier.
                    // startReusableNode must precede createNode or useNode, and endNode closes it
                    // after the children.
                    if (composer7.getApplier() != null) {
                        composer7.startReusableNode();
                        // While inserting, a new node comes from the factory; on recomposition the
                        // existing node is reused and only updated by the writes that follow.
                        if (composer7.getInserting()) {
                            composer7.createNode(nodeFactory);
                        } else {
                            composer7.useNode();
                        }
                        // Writes the measure policy, local map, key hash and modifier into the
                        // node in this order, each paired with its own ModifierDefaults entry.
                        androidx.compose.runtime.k_2.t(composer7, buttonAsText, ModifierDefaults.defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer7, localMap, ModifierDefaults.defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer7, keyHash, ModifierDefaults.defaultDrawScope);
                        androidx.compose.runtime.k_2.q(composer7, ModifierDefaults.defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer7, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                        Modifier modifier3 = b3_2.d(companion, 1.0F);
                        // The button content lambda is remembered under the fixed key 1123797964
                        // and captures the button model and style.
                        ComposableLambda composableLambda = ComposerUtils.rememberLambda(1123797964, new ButtonRow(button, style, 1), composer7);
                        UiHelpers.ButtonWithPadding(modifier3, this.flag, null, 0.0F, Float.POSITIVE_INFINITY, composableLambda, composer7, 221190);
                        // A null text still opens and closes an empty replace group. The two
                        // layouts then differ only by key, -154438837 without text and -154438836
                        // with it, so either one can replace the other.
                        if (text == null) {
                            composer7.startReplaceGroup(-154438837);
                            composer7.endReplaceGroup();
                        } else {
                            composer7.startReplaceGroup(-154438836);
                            // The spacing above the text comes from the model's vertical spacing.
                            // The text gets the test tag ViennaTalvaTra.TEXT plus the model's
                            // color, max lines and resolved style.
                            j2_2.c(composer7, b3_2.e(companion, text.getVerticalSpacing()));
                            AnnotatedString cardsText = text.getText();
                            TextStyle cardsTextStyle = ViennaTypographyKt.textStyle(text.getTextStyle(), composer7);
                            TextComposables.text(cardsText, TestTagModifier.withTag(companion, "ViennaTalvaTra.TEXT"), text.getTextColor(), text.getMaxLines(), 0, 0, null, null, cardsTextStyle, composer7, 48, 496);
                            composer7.endReplaceGroup();
                        }
                        composer7.endNode();
                    } else {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Orientation orientation = (Orientation) first;
                ViennaActionButtonsContainerStyle style2 = (ViennaActionButtonsContainerStyle) second;
                List buttons = (List) third;
                Composer composer8 = (Composer) composer;
                int buttonsChanged = ((Number) changed).intValue();
                // Same skip rule as branches 1 and 5.
                if (composer8.shouldExecute((buttonsChanged & 3) != 2, buttonsChanged & 1)) {
                    // Ordinal 0 (Vertical) builds a column and ordinal 1 (Horizontal) builds a
                    // row, each inside its own replace group keyed 457269987 or 457296669.
                    switch (orientation.ordinal()) {
                        case 0:
                            composer8.startReplaceGroup(457269987);
                            // The gap is looked up from the style for the current orientation.
                            float columnGap = style2.getSpacingFor(orientation);
                            androidx.compose.foundation.layout.h_2 columnArrangement = androidx.compose.foundation.layout.i_2.g(columnGap);
                            androidx.compose.foundation.layout.a0_2 spacing = androidx.compose.foundation.layout.z_2.a(columnArrangement, androidx.compose.ui.b.m, composer8, 0);
                            int columnKeyHash = Long.hashCode(composer8.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocalMap = composer8.getCurrentCompositionLocalMap();
                            Modifier columnModifier = BundleFactory.materialize(composer8, companion);
                            ComposeUiNode.Companion.getClass();
                            var columnNodeFactory = ModifierDefaults.defaultLayoutScope;
                            if (composer8.getApplier() != null) {
                                composer8.startReusableNode();
                                if (composer8.getInserting()) {
                                    composer8.createNode(columnNodeFactory);
                                } else {
                                    composer8.useNode();
                                }
                                androidx.compose.runtime.k_2.t(composer8, spacing, ModifierDefaults.defaultMeasureScope);
                                androidx.compose.runtime.k_2.t(composer8, columnLocalMap, ModifierDefaults.defaultPlacementScope);
                                androidx.compose.runtime.k_2.i(composer8, columnKeyHash, ModifierDefaults.defaultDrawScope);
                                androidx.compose.runtime.k_2.q(composer8, ModifierDefaults.defaultPointerScope);
                                androidx.compose.runtime.k_2.t(composer8, columnModifier, ModifierDefaults.defaultLookaheadScope);
                                composer8.startReplaceGroup(-1467497500);
                                int index = 0;
                                // take(buttons, 2) caps the layout at two buttons: three buttons
                                // render only the first two, and an empty list renders none but
                                // still emits the column node.
                                for (Object item : CollectionsKt.take(buttons, 2)) {
                                    int nextIndex = index + 1;
                                    // The index starts at 0 and rises by one per item, so it turns
                                    // negative only after an int overflow, where
                                    // throwIndexOverflow stops the loop.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    TorleViaModel columnButton = (TorleViaModel) item;
                                    Modifier itemModifier = b3_2.d(companion, 1.0F);
                                    // Every button's content lambda is remembered under the same
                                    // key and captures the button, its modifier, its index and the
                                    // style.
                                    UiHelpers.ButtonWithPadding(itemModifier, this.flag, null, 0.0F, Float.POSITIVE_INFINITY, ComposerUtils.rememberLambda(-726573755, new ComposeContentWrapper(columnButton, itemModifier, index, style2, 23), composer8), composer8, 221190);
                                    index = nextIndex;
                                }
                                composer8.endReplaceGroup();
                                composer8.endNode();
                                // endNode comes before this endReplaceGroup because the node was
                                // opened inside the orientation group started at the top of this
                                // case.
                                composer8.endReplaceGroup();
                                break;
                            } else {
                                androidx.compose.runtime.k_2.j();
                                throw null;
                            }
                        case 1:
                            composer8.startReplaceGroup(457296669);
                            float rowGap = style2.getSpacingFor(orientation);
                            androidx.compose.foundation.layout.h_2 rowArrangement = androidx.compose.foundation.layout.i_2.g(rowGap);
                            MeasurePolicy spacing2 = v2_2.a(rowArrangement, androidx.compose.ui.b.j, composer8, 0);
                            int rowKeyHash = Long.hashCode(composer8.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer8.getCurrentCompositionLocalMap();
                            Modifier rowModifier = BundleFactory.materialize(composer8, companion);
                            ComposeUiNode.Companion.getClass();
                            var rowNodeFactory = ModifierDefaults.defaultLayoutScope;
                            if (composer8.getApplier() != null) {
                                composer8.startReusableNode();
                                if (composer8.getInserting()) {
                                    composer8.createNode(rowNodeFactory);
                                } else {
                                    composer8.useNode();
                                }
                                androidx.compose.runtime.k_2.t(composer8, spacing2, ModifierDefaults.defaultMeasureScope);
                                androidx.compose.runtime.k_2.t(composer8, rowLocalMap, ModifierDefaults.defaultPlacementScope);
                                androidx.compose.runtime.k_2.i(composer8, rowKeyHash, ModifierDefaults.defaultDrawScope);
                                androidx.compose.runtime.k_2.q(composer8, ModifierDefaults.defaultPointerScope);
                                androidx.compose.runtime.k_2.t(composer8, rowModifier, ModifierDefaults.defaultLookaheadScope);
                                composer8.startReplaceGroup(1692968022);
                                int rowIndex = 0;
                                for (Object rowItem : CollectionsKt.take(buttons, 2)) {
                                    int nextRowIndex = rowIndex + 1;
                                    if (rowIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    TorleViaModel rowButton = (TorleViaModel) rowItem;
                                    float weight = 1.0F;
                                    // The weight is the constant 1.0, so this check always passes
                                    // and the message is never thrown here.
                                    if (!(weight > 0.0)) {
                                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                                    }
                                    // The weight is capped at Float.MAX_VALUE and passed with true
                                    // to build each row button's modifier. Unlike the column, this
                                    // call uses the mask 221184 instead of 221190.
                                    UiHelpers.ButtonWithPadding(new z1_2(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true), this.flag, null, 0.0F, Float.POSITIVE_INFINITY, ComposerUtils.rememberLambda(1503674140, new ScreenLambda(rowButton, rowIndex, style2), composer8), composer8, 221184);
                                    rowIndex = nextRowIndex;
                                }
                                composer8.endReplaceGroup();
                                composer8.endNode();
                                composer8.endReplaceGroup();
                                break;
                            } else {
                                androidx.compose.runtime.k_2.j();
                                throw null;
                            }
                        default:
                            // Reached only for an ordinal other than 0 or 1; it throws instead of
                            // emitting anything.
                            throw GeneralUtils.noWhenBranch(composer8, 457268531);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Slots are read out of order: third is the onSaved callback and second is the
                // modifier, matching how the branch-7 constructor stores them.
                BelriRioFormViewModel viewModel = (BelriRioFormViewModel) first;
                Function0 onSaved = (Function0) third;
                Modifier modifier4 = (Modifier) second;
                Composer composer9 = (Composer) composer;
                ((Number) changed).intValue();
                int updated5 = androidx.compose.runtime.k_2.w(1);
                BelriRioFormKt.BelriRioForm(viewModel, this.flag, onSaved, modifier4, composer9, updated5);
                return Unit.INSTANCE;
            case 8:
                Modifier modifier5 = (Modifier) second;
                List bonusOffers2 = (List) first;
                Function1 onSelect2 = (Function1) third;
                Composer composer10 = (Composer) composer;
                ((Number) changed).intValue();
                // ActionButtons takes the mask and composer first and flag last, unlike the
                // branches that pass flag earlier.
                RalneTroScreenKt.ActionButtons(androidx.compose.runtime.k_2.w(1), composer10, modifier5, bonusOffers2, onSelect2, this.flag);
                return Unit.INSTANCE;
            case 9:
                String title = (String) first;
                Function0 onNextClick = (Function0) second;
                ComposableLambda topContent = (ComposableLambda) third;
                Composer composer11 = (Composer) composer;
                ((Number) changed).intValue();
                // Same argument layout as branch 8, with the mask computed from 3073 as in branch
                // 10.
                CardDetailsScreenKt.TitledNextButton(androidx.compose.runtime.k_2.w(3073), composer11, title, onNextClick, topContent, this.flag);
                return Unit.INSTANCE;
            case 10:
                Function0 onScrollToTop = (Function0) first;
                Function0 onStop = (Function0) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer12 = (Composer) composer;
                ((Number) changed).intValue();
                int updated6 = androidx.compose.runtime.k_2.w(3073);
                NorviTroContent.ShowReorderingTooltip(this.flag, onScrollToTop, onStop, content, composer12, updated6);
                return Unit.INSTANCE;
            case 11:
                CircleButtonIconModel buttonIconModel = (CircleButtonIconModel) first;
                ViennaCircleButtonStyle circleButtonStyle = (ViennaCircleButtonStyle) second;
                ViennaCircleButtonColors circleButtonColors = (ViennaCircleButtonColors) third;
                Composer composer13 = (Composer) composer;
                ((Number) changed).intValue();
                int updated7 = androidx.compose.runtime.k_2.w(1);
                CommonComposablesKt.ViennaCircleButtonIcon(buttonIconModel, circleButtonStyle, circleButtonColors, this.flag, composer13, updated7);
                return Unit.INSTANCE;
            default:
                // Covers every branch value without its own case, not only the next number after
                // 11.
                Function0 onTaxes = (Function0) first;
                Function0 onCard = (Function0) second;
                TaggedDelegate onBack = (TaggedDelegate) third;
                Composer composer14 = (Composer) composer;
                ((Number) changed).intValue();
                int updated8 = androidx.compose.runtime.k_2.w(1);
                StorefrontScreen2.TopBar(onTaxes, onCard, onBack, this.flag, composer14, updated8);
                return Unit.INSTANCE;
        }
    }

    /**
     * The Function is stored in the Object field third. The first int is not kept, and the branch
     * comes from the second int.
     */
    public BranchingComposableLambda(int ignored, int branch, Object first, Object second, Function third, boolean flag) {
        this.branch = branch;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Boolean after the three slots; the fifth argument is not kept and the sixth selects the
     * branch.
     */
    public BranchingComposableLambda(Object first, Object second, Object third, boolean flag, int ignored, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * The branch is whatever the caller passes, so it must match a case whose casts fit the three
     * values.
     */
    public BranchingComposableLambda(boolean flag, Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 8, storing the modifier in second and the list in first to match that case's
     * casts; the int is not kept.
     */
    public BranchingComposableLambda(Modifier modifier, List list, boolean flag, Function1 onSelect, int ignored) {
        this.branch = 8;
        this.second = modifier;
        this.flag = flag;
        this.first = list;
        this.third = onSelect;
    }

    /**
     * Fixes branch 6; isBusy becomes flag, which that case forwards to each button.
     */
    public BranchingComposableLambda(Orientation orientation, ViennaActionButtonsContainerStyle style2, List buttons, boolean isBusy) {
        this.branch = 6;
        this.first = orientation;
        this.second = style2;
        this.third = buttons;
        this.flag = isBusy;
    }

    /**
     * Fixes branch 7; onSaved goes to third and the modifier to second, as that case reads them.
     */
    public BranchingComposableLambda(BelriRioFormViewModel viewModel, boolean flag, Function0 onSaved, Modifier modifier, int ignored) {
        this.branch = 7;
        this.first = viewModel;
        this.flag = flag;
        this.third = onSaved;
        this.second = modifier;
    }

    /**
     * Typed overload for branches that read a Function1 from third, such as 2, 3 and 4.
     */
    public BranchingComposableLambda(Object first, Object second, boolean flag, Function1 third, int ignored, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Same slot order as the flag-first overload, with one more int that is not kept before the
     * branch.
     */
    public BranchingComposableLambda(boolean flag, Object first, Object second, Object third, int ignored, int branch) {
        this.branch = branch;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
