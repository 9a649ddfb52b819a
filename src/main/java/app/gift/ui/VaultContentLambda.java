/*
 * Holds four composable bodies in one Function2, chosen by kind. Kind 0 is a header column with
 * title, description and a trailing slot. Kind 1 forwards to FreePremiumConditions.content. Kind 2
 * is a shimmering skeleton of title and subtitle placeholders that reports where each box is
 * placed. Kind 3, and any other value, maps template models and renders them with NorviTroContent.
 * Each constructor fixes kind and fills four Object fields whose types depend on that kind; invoke
 * casts them back, so a constructor and its case must agree.
 */
package app.gift.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import animation.AnimationResult;
import app.brokerage.CompositionLocals2;
import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.data.ModifierDefaults;
import app.dispatch8.IndexedDispatchFunction;
import app.messages.Utils2;
import app.navbar.CoordinateOffsetCallback;
import app.slots.ColumnSlot;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import compose.layout.BiasAlignment;
import graphics.modifiers.AlphaModifiers;
import premium.ui.FreePremiumConditions;
import premium.ui.ModifierLambda;
import templates.NorviTroContent;
import templates.NorviTroKt;
import templates.widget.viewmodel.TemplatesViewModel;
import vienna.skeleton.SkeletonStyles;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norvitro.presentation.model.TemplateModel;
import ru.telvoro.norvitro.presentation.model.TemplatesState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class VaultContentLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Shared by all kinds: it is padding in kind 0, a remember key and callback input in kind 2,
     * and is passed straight to the callee in kinds 1 and 3.
     */
    public final float $startPadding;
    /**
     * Holds the title String in kinds 0 and 1, the alignment in kind 2 and the Modifier in kind 3.
     */
    public final Object $title;
    /**
     * Holds the description or subtitle String in kinds 0 and 1, the title placement callback in
     * kind 2 and the templates State in kind 3.
     */
    public final Object $description;
    /**
     * Holds the trailing ComposableLambda in kind 0, the Modifier in kind 1, the
     * ViennaTextContainerStyle in kind 2 and the click handler in kind 3.
     */
    public final Object $style;
    /**
     * Holds the header offset float state in kind 0, the click handler in kind 1, the subtitle
     * placement callback in kind 2 and the TemplatesViewModel in kind 3.
     */
    public final Object $headerOffset;

    /**
     * Builds the kind 0 header from a title, a description, a trailing slot and the float state
     * handed to the title's offset lambda.
     */
    public VaultContentLambda(float startPadding, String title, String description, ComposableLambda style, MutableFloatState headerOffset) {
        this.kind = 0;
        this.$startPadding = startPadding;
        this.$title = title;
        this.$description = description;
        this.$style = style;
        this.$headerOffset = headerOffset;
    }

    /**
     * obj is the Composer and obj2 the Integer changed flags; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String title = (String) this.$title;
                    String description = (String) this.$description;
                    ComposableLambda style = (ComposableLambda) this.$style;
                    MutableFloatState headerOffset = (MutableFloatState) this.$headerOffset;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Flags whose low two bits equal 2 report the inputs as unchanged, so
                    // shouldExecute may return false and the body is skipped through
                    // skipToGroupEnd; flags 3 or 0 give true and the column is emitted again.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier modifier$default = androidx.compose.ui.j_2.b;
                        float padding = this.$startPadding;
                        // The bare modifier stays in modifier$default so the children below start
                        // from it rather than from the padded column modifier.
                        Modifier modifier$default2 = j2_2.q(modifier$default, 0.0F, padding, 0.0F, 0.0F, 13);
                        MeasurePolicy columnMeasurePolicies = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                        // The composite key hash is folded to an int here and handed on with the
                        // draw scope entry once the node exists.
                        int equal = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier = BundleFactory.materialize(composer, modifier$default2);
                        ComposeUiNode.Companion.getClass();
                        var defaultLayoutScope = ModifierDefaults.defaultLayoutScope;
                        // A composer without an applier cannot hold nodes; this branch never falls
                        // through, since throw null raises a NullPointerException if k_2.j()
                        // returns.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        // The node must be started before its policy, locals, key and modifier are
                        // applied; on first composition getInserting() is true and a new node is
                        // made from defaultLayoutScope, otherwise the node already at this
                        // position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultLayoutScope);
                        } else {
                            composer.useNode();
                        }
                        var defaultMeasureScope = ModifierDefaults.defaultMeasureScope;
                        // The column's measure policy, the current locals, the key and the
                        // materialized modifier each go to a k_2 helper with the matching
                        // ModifierDefaults entry, in this fixed order.
                        androidx.compose.runtime.k_2.t(composer, columnMeasurePolicies, defaultMeasureScope);
                        var defaultPlacementScope = ModifierDefaults.defaultPlacementScope;
                        androidx.compose.runtime.k_2.t(composer, localMap, defaultPlacementScope);
                        var defaultDrawScope = ModifierDefaults.defaultDrawScope;
                        androidx.compose.runtime.k_2.i(composer, Integer.valueOf(equal), defaultDrawScope);
                        var defaultPointerScope = ModifierDefaults.defaultPointerScope;
                        androidx.compose.runtime.k_2.q(composer, defaultPointerScope);
                        var defaultLookaheadScope = ModifierDefaults.defaultLookaheadScope;
                        androidx.compose.runtime.k_2.t(composer, modifierMaterializeModifier, defaultLookaheadScope);
                        // The Density.B1 result for the padding keys the remembered offset lambda
                        // below, so any change in that result rebuilds it.
                        float startPadding = ((Density) composer.consume(CompositionLocals2.localDensity)).B1(padding);
                        Modifier modifierD = b3_2.d(modifier$default, 1.0F);
                        // The same 24 goes to the j2_2.o calls of both title and description, so
                        // both texts get the same value.
                        int headerPadding = 24;
                        Modifier modifierO = j2_2.o(modifierD, (float) headerPadding, 0.0F, 2);
                        boolean changed = composer.changed(startPadding);
                        Object objH = composer.rememberedValue();
                        // The OffsetUpdateLambda is kept across recompositions and rebuilt only
                        // when the converted padding changes or nothing has been stored yet.
                        if (changed || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objH = new OffsetUpdateLambda(startPadding, headerOffset, 0);
                            composer.updateRememberedValue(objH);
                        }
                        // The offset lambda is attached through d0_2.h, and the tag
                        // "privilege_vault_main_title_tag" lets tests locate the title node.
                        Modifier modifierA = TestTagModifier.testTag(d0_2.h(modifierO, (Function1) objH), "privilege_vault_main_title_tag");
                        long headingColor = ColorTokens.paletteUpperF0;
                        ProvidableCompositionLocal LocalViennaTypography = ViennaTypographyKt.LocalViennaTypography;
                        // Title and description share the paletteUpperF0 colour and differ in
                        // typography: titleStyle here and bodyStyle below, both read from
                        // LocalViennaTypography.
                        TextComposables.text(title, modifierA, headingColor, 3, 0, 0, null, null, ((ViennaTypography) composer.consume(LocalViennaTypography)).titleStyle, composer, 0, 496);
                        TextComposables.text(description, j2_2.o(Utils2.applyPaddedModifier(modifier$default, 12, composer, modifier$default, 1.0F), (float) headerPadding, 0.0F, 2), headingColor, 3, 0, 0, null, null,
                                ((ViennaTypography) composer.consume(LocalViennaTypography)).bodyStyle, composer, 48, 496);
                        // The trailing slot is emitted last, after the description, inside
                        // ColumnScopeInstance.
                        ColumnSlot.render(6, style, ColumnScopeInstance.INSTANCE, composer);
                    } else {
                        // When skipped, the group keeps the output of the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 reads its Modifier from $style and its click handler from
                    // $headerOffset, matching the kind 1 constructor.
                    Modifier modifier = (Modifier) this.$style;
                    String title = (String) this.$title;
                    String subtitle = (String) this.$description;
                    Function0 onClick = (Function0) this.$headerOffset;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags passed on come from k_2.w(1), not from the incoming integer, which
                    // is only checked to be an Integer.
                    int updatedChanged = androidx.compose.runtime.k_2.w(1);
                    FreePremiumConditions.content(modifier, title, subtitle, this.$startPadding, onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 arranges its children with the alignment stored in $title; the style
                    // supplies only the spacing between the two placeholders.
                    androidx.compose.ui.c_2 alignment = (androidx.compose.ui.c_2) this.$title;
                    Function1 onTitlePlaced = (Function1) this.$description;
                    ViennaTextContainerStyle style = (ViennaTextContainerStyle) this.$style;
                    Function1 onSubtitlePlaced = (Function1) this.$headerOffset;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier modifier$default = androidx.compose.ui.j_2.b;
                        Modifier modifierD = b3_2.d(modifier$default, 1.0F);
                        MeasurePolicy columnMeasurePolicies = z_2.a(androidx.compose.foundation.layout.i_2.c, alignment, composer, 0);
                        int equal = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier = BundleFactory.materialize(composer, modifierD);
                        ComposeUiNode.Companion.getClass();
                        var defaultLayoutScope = ModifierDefaults.defaultLayoutScope;
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultLayoutScope);
                        } else {
                            composer.useNode();
                        }
                        var defaultMeasureScope = ModifierDefaults.defaultMeasureScope;
                        androidx.compose.runtime.k_2.t(composer, columnMeasurePolicies, defaultMeasureScope);
                        var defaultPlacementScope = ModifierDefaults.defaultPlacementScope;
                        androidx.compose.runtime.k_2.t(composer, localMap, defaultPlacementScope);
                        Integer compositeKey = equal;
                        var defaultDrawScope = ModifierDefaults.defaultDrawScope;
                        androidx.compose.runtime.k_2.i(composer, compositeKey, defaultDrawScope);
                        var defaultPointerScope = ModifierDefaults.defaultPointerScope;
                        androidx.compose.runtime.k_2.q(composer, defaultPointerScope);
                        var defaultLookaheadScope = ModifierDefaults.defaultLookaheadScope;
                        androidx.compose.runtime.k_2.t(composer, modifierMaterializeModifier, defaultLookaheadScope);
                        // One shimmer animation is remembered for the column and shared by both
                        // placeholders, so they animate together.
                        AnimationResult shimmer = SkeletonStyles.rememberAnimation(null, composer, 1);
                        ProvidableCompositionLocal localDensity = CompositionLocals2.localDensity;
                        // The Density a1 results for 35 here and 21 below become the offsets
                        // handed to the title and subtitle callbacks.
                        int titleOffset = ((Density) composer.consume(localDensity)).a1(35);
                        Modifier titleBoxModifier = b3_2.e(modifier$default, 40);
                        boolean titleCallbackChanged = composer.changed(onTitlePlaced);
                        float startPadding = this.$startPadding;
                        // The non-short-circuit | makes every changed() call run, so each compares
                        // its own slot on every pass; with || a true first result would skip later
                        // checks and shift the slots they read.
                        boolean titleInvalid = titleCallbackChanged | composer.changed(startPadding) | composer.changed(titleOffset);
                        Object titleCallback = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The CoordinateOffsetCallback is rebuilt when the callback, padding or
                        // offset changes; otherwise the stored one is reused.
                        if (titleInvalid || titleCallback == empty) {
                            titleCallback = new CoordinateOffsetCallback(onTitlePlaced, startPadding, titleOffset);
                            composer.updateRememberedValue(titleCallback);
                        }
                        // The box modifier built with 40 carries the title callback through
                        // d0_2.h.
                        Modifier titleBoxPlaced = d0_2.h(titleBoxModifier, (Function1) titleCallback);
                        BiasAlignment center = androidx.compose.ui.b.e;
                        // Each placeholder sits in its own centred box node nested in the column,
                        // started and ended around its single child.
                        MeasurePolicy titleBoxPolicy = androidx.compose.foundation.layout.s_2.d(center, false);
                        int titleBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleBoxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleBoxMaterialized = BundleFactory.materialize(composer, titleBoxPlaced);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultLayoutScope);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.k_2.t(composer, titleBoxPolicy, defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer, titleBoxLocalMap, defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, titleBoxKey, defaultDrawScope); androidx.compose.runtime.k_2.q(composer, defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer, titleBoxMaterialized, defaultLookaheadScope);
                        // The title placeholder is built with 180 and 30, the subtitle one with
                        // 240 and 18; each draws the shared shimmer behind itself through a
                        // remembered ModifierLambda, 4 for title and 5 for subtitle.
                        Modifier titleSkeleton = b3_2.o(modifier$default, 180, 30);
                        boolean titleShimmerChanged = composer.changed(shimmer);
                        Object titleDraw = composer.rememberedValue();
                        if (titleShimmerChanged || titleDraw == empty) {
                            titleDraw = new ModifierLambda(shimmer, 4);
                            composer.updateRememberedValue(titleDraw);
                        }
                        androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(titleSkeleton, (Function1) titleDraw), composer, 0);
                        // Closes the title box; the spacer after it is sized from
                        // style.getSpacing().
                        composer.endNode();
                        j2_2.c(composer, b3_2.e(modifier$default, style.getSpacing()));
                        int subtitleOffset = ((Density) composer.consume(localDensity)).a1(21);
                        Modifier subtitleBoxModifier = b3_2.e(modifier$default, 24);
                        // Same keyed rebuild as the title callback but over the subtitle's inputs;
                        // the order of changed() calls must stay fixed between passes.
                        boolean subtitleInvalid = composer.changed(onSubtitlePlaced) | composer.changed(subtitleOffset) | composer.changed(startPadding);
                        Object subtitleCallback = composer.rememberedValue();
                        if (subtitleInvalid || subtitleCallback == empty) {
                            subtitleCallback = new CoordinateOffsetCallback(onSubtitlePlaced, subtitleOffset, startPadding);
                            composer.updateRememberedValue(subtitleCallback);
                        }
                        Modifier subtitleBoxPlaced = d0_2.h(subtitleBoxModifier, (Function1) subtitleCallback);
                        MeasurePolicy subtitleBoxPolicy = androidx.compose.foundation.layout.s_2.d(center, false);
                        int subtitleBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap subtitleBoxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier subtitleBoxMaterialized = BundleFactory.materialize(composer, subtitleBoxPlaced);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultLayoutScope);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.k_2.t(composer, subtitleBoxPolicy, defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer, subtitleBoxLocalMap, defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, subtitleBoxKey, defaultDrawScope); androidx.compose.runtime.k_2.q(composer, defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer, subtitleBoxMaterialized, defaultLookaheadScope);
                        Modifier subtitleSkeleton = b3_2.o(modifier$default, 240, 18);
                        boolean subtitleShimmerChanged = composer.changed(shimmer);
                        Object subtitleDraw = composer.rememberedValue();
                        if (subtitleShimmerChanged || subtitleDraw == empty) {
                            subtitleDraw = new ModifierLambda(shimmer, 5);
                            composer.updateRememberedValue(subtitleDraw);
                        }
                        androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(subtitleSkeleton, (Function1) subtitleDraw), composer, 0);
                        // The first endNode closes the subtitle box and the second closes the
                        // column, balancing the starts above.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.$title;
                    State templatesState = (State) this.$description;
                    Function0 onClick = (Function0) this.$style;
                    TemplatesViewModel templatesViewModel = (TemplatesViewModel) this.$headerOffset;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // models and templateModels both come from templatesState.getValue(); the
                        // first goes to NorviTroContent as it is, the second is mapped item by
                        // item into list.
                        List<TemplateModel> models = ((TemplatesState) templatesState.getValue()).getModels();
                        // The replace group with this fixed key brackets the loop, whose slot
                        // count grows and shrinks with the number of models.
                        composer.startReplaceGroup(-205933528);
                        Iterable templateModels = ((TemplatesState) templatesState.getValue()).getModels();
                        ArrayList list = new ArrayList<>(CollectionsKt.n(templateModels));
                        for (TemplateModel templateModel : (Iterable<TemplateModel>) templateModels) {
                            // Each model gets its own remembered IndexedDispatchFunction, built
                            // from 26, onClick and the view model and rebuilt when onClick or the
                            // view model instance changes; three models take three successive
                            // remembered slots.
                            boolean invalid = composer.changed(onClick) | composer.changedInstance(templatesViewModel);
                            Object objH2 = composer.rememberedValue();
                            if (invalid || objH2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                objH2 = new IndexedDispatchFunction(26, onClick, templatesViewModel);
                                composer.updateRememberedValue(objH2);
                            }
                            // list keeps the order in which the models were iterated.
                            list.add(NorviTroKt.mapModel(templateModel, (Function1) objH2, composer));
                        }
                        composer.endReplaceGroup();
                        // Both the raw models and the mapped entries go to NorviTroContent
                        // together with the modifier and the padding.
                        NorviTroContent.render(models, list, modifier, this.$startPadding, false, false, null, null, null, 4, composer, 805527552, 448);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 2, the skeleton placeholder; the alignment is stored in $title and the two
     * placement callbacks in $description and $headerOffset.
     */
    public VaultContentLambda(androidx.compose.ui.c_2 alignment, Function1 onTitlePlaced, float startPadding, ViennaTextContainerStyle style, Function1 onSubtitlePlaced) {
        this.kind = 2;
        this.$title = alignment;
        this.$description = onTitlePlaced;
        this.$startPadding = startPadding;
        this.$style = style;
        this.$headerOffset = onSubtitlePlaced;
    }

    /**
     * Builds kind 3, which invoke reaches through the default branch; that branch also takes any
     * kind value without its own case.
     */
    public VaultContentLambda(Modifier modifier, float startPadding, MutableState templatesState, Function0 onClick, TemplatesViewModel templatesViewModel) {
        this.kind = 3;
        this.$title = modifier;
        this.$startPadding = startPadding;
        this.$description = templatesState;
        this.$style = onClick;
        this.$headerOffset = templatesViewModel;
    }

    /**
     * Builds kind 1; the modifier is kept in $style and onClick in $headerOffset, and the changed
     * argument is not stored.
     */
    public VaultContentLambda(Modifier modifier, String title, String subtitle, float startPadding, Function0 onClick, int changed) {
        this.kind = 1;
        this.$style = modifier;
        this.$title = title;
        this.$description = subtitle;
        this.$startPadding = startPadding;
        this.$headerOffset = onClick;
    }
}
