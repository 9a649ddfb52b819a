/*
 * Provides composable content in two shapes, chosen by the constructor. Kind 0 emits a row node
 * holding a weighted column of texts, followed by an optional icon. The column shows either a
 * title with an optional description and an optional subtitle, or a subtitle followed by a title.
 * Kind 1 turns the templates state into per-model items and hands both to NorviTroContent, with
 * nested scrolling from the connection and a size taken from a MutableIntState through the current
 * Density. The Object fields are shared slots whose meaning depends on kind, and invoke casts them
 * back to the types its constructor stored.
 */
package app.navbar;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import app.brokerage.y1_2;

import app.ui.state.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import app.ui.compose11.a1_2;

import ru.telvoro.norvitro.presentation.model.TemplateModel;
import ru.telvoro.norvitro.presentation.model.TemplatesState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;

import ui.components3.IntStateUpdater;

import templates.ScrollConnection;
import templates.NorviTroContent;
import templates.NorviTroKt;

import textwidgets.ViennaTextKt;

import themecolors.ColorResolver;
import app.bundle.BundleFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class TemplateContentLambda implements Function2 {
    /**
     * Set to 0 by the text-block constructor and to 1 by the templates constructor; invoke treats
     * any value other than 0 as the templates branch.
     */
    public final int kind;
    /**
     * Holds the column alignment in kind 0 and the TemplatesState in kind 1. The other Object
     * slots are paired the same way, so a mismatch between kind and contents fails with
     * ClassCastException in invoke.
     */
    public final Object alignmentOrState;
    public final Object painterOrConnection;
    public final Object typeOrFirstAction;
    public final Object styleOrSecondAction;
    /**
     * Click handler passed to NavBarTitles.Title in kind 0 and to NorviTroContent in kind 1.
     */
    public final Function1 onTextClick;
    /**
     * Passed as the width limit to title and subtitle in kind 0 and to NorviTroContent in kind 1.
     */
    public final float maxWidth;
    /**
     * Passed to NavBarTitles.Subtitle in kind 0; in kind 1 it is given to rememberTemplateItem
     * once for each model.
     */
    public final Function1 secondaryCallback;
    /**
     * Holds the icon content description (String) in kind 0 and the MutableIntState used for
     * sizing in kind 1.
     */
    public final Object descriptionOrHeight;

    /**
     * Builds the kind 0 text block. Painter may be null; then neither the spacing element nor the
     * icon is emitted, and only the column appears in the row.
     */
    public TemplateContentLambda(androidx.compose.ui.c_2 alignment, n3.c_2 painter,
            ViennaNavBarTextContainerType type, ViennaTextContainerStyle style, Function1 onTextClick,
            float maxWidth, Function1 secondaryCallback, String contentDescription) {
        kind = 0;
        this.alignmentOrState = alignment;
        this.painterOrConnection = painter;
        this.typeOrFirstAction = type;
        this.styleOrSecondAction = style;
        this.onTextClick = onTextClick;
        this.maxWidth = maxWidth;
        this.secondaryCallback = secondaryCallback;
        descriptionOrHeight = contentDescription;
    }

    // Kind 0 draws the nav bar text block with an optional icon; other kinds draw the templates list.
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Each field is read once into a local so that each branch can cast the shared slots to
        // its own types.
        int kind = this.kind;
        Object descriptionOrHeight = this.descriptionOrHeight;
        Object styleOrSecondAction = this.styleOrSecondAction;
        Object typeOrFirstAction = this.typeOrFirstAction;
        Object painterOrConnection = this.painterOrConnection;
        Object alignmentOrState = this.alignmentOrState;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.c_2 alignment = (androidx.compose.ui.c_2) alignmentOrState;
                    n3.c_2 painter = (n3.c_2) painterOrConnection;
                    ViennaNavBarTextContainerType type = (ViennaNavBarTextContainerType) typeOrFirstAction;
                    ViennaTextContainerStyle style = (ViennaTextContainerStyle) styleOrSecondAction;
                    String contentDescription = (String) descriptionOrHeight;
                    Composer composer = (Composer) $composer;
                    int changed = (Integer) $changed;
                    // The first argument is false only when the low two bits of changed equal 2,
                    // and bit 0 goes as the second. For example, changed 2 gives (false, 0), and
                    // when shouldExecute refuses, the whole group is skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Measure policy for the outer node; it is applied together with the
                        // locals, key hash and modifier right after the node is created or reused.
                        MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j,
                                composer, 0);
                        // The long composite key hash is folded to an int with Long.hashCode
                        // before it is stored on the node through the key-hash setter.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                        Modifier rowModifier = BundleFactory.materializeModifier(composer, modifierCompanion);
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // With no composer.getApplier(), k_2.j() is called and throw null ends the call
                        // with a NullPointerException.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        // A node is created only while the composer is inserting; on recomposition
                        // the existing node is reused, and the setters below refresh its values.
                        // Each startReusableNode here is matched by one of the two endNode calls
                        // further down, so the order of opens and closes must be kept.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, composition locals, key hash and modifier are applied in
                        // this order, and the inner column node repeats the same sequence with its
                        // own values.
                        androidx.compose.runtime.k_2.t(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        androidx.compose.runtime.k_2.t(composer, rowLocals, setLocalMap);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        androidx.compose.runtime.k_2.i(composer, rowKeyHashBoxed, setKeyHash);
                        a4.j_2 keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        androidx.compose.runtime.k_2.q(composer, keyHashUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        androidx.compose.runtime.k_2.t(composer, rowModifier, setModifier);
                        // The weight is the constant 1.0, so this check passes and the exception
                        // is not thrown.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 coerced to at most Float.MAX_VALUE stays 1; the modifier built
                        // from it becomes the inner node's modifier.
                        z1_2 weight = new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // The inner node's policy uses the caller's alignment; the node
                        // constructor and the four setters fetched for the outer node are reused
                        // here.
                        androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                                alignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materializeModifier(composer, weight);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy);
                        androidx.compose.runtime.k_2.t(composer, columnLocals, setLocalMap);
                        androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, keyHashUpdate);
                        androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier);
                        // The container type decides text order. TitleFirstTextContainer gives
                        // title, optional description, then optional subtitle.
                        // SubtitleFirstTextContainer gives subtitle then title. Any other type
                        // throws through ComposeHelpers.noWhenBranch.
                        boolean titleFirst = type instanceof TitleFirstTextContainer;
                        Function1 onTextClick = this.onTextClick;
                        float maxWidth = this.maxWidth;
                        Function1 secondaryCallback = this.secondaryCallback;
                        if (titleFirst) {
                            // Every optional part opens a replace group with one key when present
                            // and a neighbouring key when absent. This keeps the group structure
                            // distinct for both cases, so a part can appear or disappear between
                            // compositions.
                            composer.startReplaceGroup(911745058);
                            TitleFirstTextContainer container = (TitleFirstTextContainer) type;
                            AnnotatedString description = container.description;
                            // The first text in either order gets a null modifier with flag 2;
                            // later texts instead receive a modifier carrying a top spacing value.
                            NavBarTitles.Title(onTextClick, maxWidth, style, container.title.text, null, composer, 2);
                            if (description == null) {
                                composer.startReplaceGroup(911849775);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(911849776);
                                // Only the top padding argument, getDescriptionTopPadding, is
                                // non-zero; the other three padding values are 0.
                                Modifier descriptionModifier = j2_2.q(modifierCompanion, 0.0F,
                                        style.getDescriptionTopPadding(), 0.0F, 0.0F, 13);
                                // The description colour is resolved against the composer and
                                // combined with the style's line height; every other style
                                // argument is 0L or null.
                                a1_2 descriptionTextStyle = a1_2.a(
                                        ColorResolver.resolve(style.getDescriptionColor(), composer), 0L, 0L, null, null,
                                        0L, style.getDescriptionLineHeight(), 0L, null, null, 16744447);
                                ViennaTextKt.ViennaText(description, descriptionModifier,
                                        style.getDescriptionOverflow(), 0, style.getDescriptionMaxLines(), 0, null,
                                        null, descriptionTextStyle, composer, 0, 472);
                                composer.endReplaceGroup();
                            }
                            NavBarSubtitle subtitle = container.subtitle;
                            if (subtitle == null) {
                                composer.startReplaceGroup(912457437);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(912457438);
                                // The subtitle's top spacing depends on whether a description was
                                // shown: getTextSpacing when description is null,
                                // getDescriptionBottomSpacing when it is present.
                                NavBarTitles.Subtitle(secondaryCallback, maxWidth, style, subtitle.text,
                                        j2_2.q(modifierCompanion, 0.0F,
                                                description == null ? style.getTextSpacing()
                                                        : style.getDescriptionBottomSpacing(),
                                                0.0F, 0.0F, 13),
                                        composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            if (!(type instanceof SubtitleFirstTextContainer)) {
                                throw ComposeHelpers.noWhenBranch(composer, 1276335132);
                            }
                            composer.startReplaceGroup(913077779);
                            SubtitleFirstTextContainer container = (SubtitleFirstTextContainer) type;
                            // In subtitle-first order the subtitle has no extra spacing, and the
                            // title below it is offset by getTextSpacing.
                            NavBarTitles.Subtitle(secondaryCallback, maxWidth, style, container.subtitleText, null,
                                    composer, 2);
                            NavBarTitles.Title(onTextClick, maxWidth, style, container.title.text,
                                    j2_2.q(modifierCompanion, 0.0F, style.getTextSpacing(), 0.0F, 0.0F, 13), composer,
                                    0);
                            composer.endReplaceGroup();
                        }
                        // Closes the inner column node; the icon parts that follow are emitted as
                        // siblings inside the outer node, which the second endNode closes.
                        composer.endNode();
                        if (painter == null) {
                            composer.startReplaceGroup(-1725034665);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1725034664);
                            // An element carrying getIconSpacing is placed before the painter. The
                            // painter is then drawn with the style's icon size and tint and the
                            // stored content description.
                            j2_2.c(composer, b3_2.r(modifierCompanion, style.getIconSpacing()));
                            com.bumptech.glide.c_2.q(painter, style.getIconSize(), null, contentDescription, false,
                                    style.getIconTint(), composer, 8, 180);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // When skipped, the nodes emitted by an earlier composition stay as they
                        // were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TemplatesState state = (TemplatesState) alignmentOrState;
                    ScrollConnection connection = (ScrollConnection) painterOrConnection;
                    Function0 onFirstAction = (Function0) typeOrFirstAction;
                    Function0 onSecondAction = (Function0) styleOrSecondAction;
                    MutableIntState heightState = (MutableIntState) descriptionOrHeight;
                    Composer composer = (Composer) $composer;
                    int changed = (Integer) $changed;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        // The items list gets one entry per model, in the same order, each built
                        // by rememberTemplateItem with secondaryCallback. Wrapping the loop in its
                        // own replace group keeps those remembered calls together when the number
                        // of models changes.
                        List<TemplateModel> models = state.getModels();
                        composer.startReplaceGroup(694958013);
                        Iterable modelsIterable = state.getModels();
                        ArrayList items = new ArrayList<>(CollectionsKt.n(modelsIterable));
                        for (TemplateModel model : (Iterable<TemplateModel>) modelsIterable) {
                            items.add(NorviTroKt.rememberTemplateItem(model, this.secondaryCallback, composer));
                        }
                        composer.endReplaceGroup();
                        // The nested scroll connection is attached first. The int from heightState
                        // is then converted through the current Density with k0 before being
                        // passed to b3_2.g.
                        Modifier modifier = b3_2.g(NestedScrollModifierKt.nestedScroll(androidx.compose.ui.j_2.b, connection, null),
                                ((Density) composer.consume(y1_2.h)).k0(heightState.d()), 0.0F, 2);
                        // The callback is created only when its slot still holds the Empty marker,
                        // so one IntStateUpdater wrapping heightState is kept across
                        // recompositions.
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            sizeCallback = new IntStateUpdater(11, heightState);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Modifier sizedModifier = androidx.compose.ui.layout.z_2.g(modifier, (Function1) sizeCallback);
                        boolean showTooltip = state.getShowTooltip();
                        // Models and items are passed side by side and stay index-aligned because
                        // items was built by iterating the models in order.
                        NorviTroContent.Content(models, items, sizedModifier, this.maxWidth, showTooltip, true,
                                this.onTextClick, onFirstAction, onSecondAction, 12, composer, 805502976, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the templates content with kind 1. maxWidth and the two Function1 callbacks keep
     * their named fields, while state, connection, the two Function0 actions and heightState go
     * into the shared Object slots.
     */
    public TemplateContentLambda(TemplatesState state, ScrollConnection connection, float maxWidth,
            Function1 onTextClick, Function0 onFirstAction, Function0 onSecondAction, Function1 secondaryCallback,
            MutableIntState heightState) {
        kind = 1;
        this.alignmentOrState = state;
        this.painterOrConnection = connection;
        this.maxWidth = maxWidth;
        this.onTextClick = onTextClick;
        this.typeOrFirstAction = onFirstAction;
        this.styleOrSecondAction = onSecondAction;
        this.secondaryCallback = secondaryCallback;
        descriptionOrHeight = heightState;
    }
}
