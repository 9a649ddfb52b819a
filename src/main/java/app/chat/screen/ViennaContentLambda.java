/*
 * Packs the captured arguments of five different composable calls into one Function2 that Compose
 * invokes with a composer and a flags Integer. Each constructor sets kind and fills the shared
 * slots, and invoke switches on kind to cast them back. Kind 0 draws a toggle button, kind 1 a
 * certificate creation screen, kind 2 a chip item node, and kind 3 a tip with an optional icon,
 * title and buttons; any other kind draws a reward card. Kinds 0, 2 and 3 check the flags and can
 * skip their body, while kind 1 and the default path always call through.
 */
package app.chat.screen;

import text.TextComposables;
import app.bundle.BundleFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose6.BackgroundModifiers;
import basics.BorderModifiers;

import buttons.ButtonComposables;

import app.cashback.state2.Subscription2;

import certificatecreate.ui.ActionInvoker;
import certificatecreate.ui.CertificateCreateComposables;

import chips.item.ChipState;
import chips.item.ChipsItemKt;
import chips.item.ChipsTextContainer;
import chips.item.ViennaChipsItemIcon;

import app.ixtario.content.ScreenComponents;
import app.ixtario.content.ToggleButtonKt;

import images.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.mapping.StateUpdateLambda;


import app.data.ModifierDefaults;

import paint.ColorValue;
import paint.OutlineShape;
import paint.Shapes;

import graphics.paint.BasePainter;

import app.events10.RewardComposables;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions;

import app.sort.ClickAction;
import app.sort.SemanticsModifiers;

import shape.CornerShapes;

import sizes.IconSize;

import app.brokerage.TestTagModifier;

import androidx.compose.ui.text.AnnotatedString;
import text.ResolvedTextStyle;

import app.utils.StringResources;

import theme.ColorTokens;
import app.ui.theme2.ViennaTypographyKt;

import units.LengthUnits;
import units.SizeUnits;

import app.ui.vienna.ViennaUiUtils;

public final class ViennaContentLambda implements Function2 {

    // Selects which captured composable body invoke() runs.
    public final int kind;
    /**
     * These are generic slots whose type depends on kind; each constructor and the matching case
     * in invoke must agree on which value goes in which slot.
     */
    public final Object first;
    /**
     * This is the only slot with a fixed type, and every kind uses it. Kind 2 makes the chip
     * clickable with it, and kind 3 calls it from the primary button.
     */
    public final Function0 action;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * This constructor builds kind 2, a chip. A null action or ChipState.Disabled leaves the chip
     * without click handling.
     */
    public ViennaContentLambda(Modifier modifier, Function0 action, ChipState state, MutableInteractionSource source,
            ViennaChipsItemDimensions dimensions, ViennaChipsItemColors colors, ViennaChipsItemIcon startIcon,
            ChipsTextContainer textContainer, ViennaChipsItemIcon endIcon) {
        kind = 2;
        this.first = modifier;
        this.action = action;
        this.second = state;
        this.third = source;
        this.fourth = dimensions;
        this.fifth = colors;
        this.sixth = startIcon;
        this.seventh = textContainer;
        this.eighth = endIcon;
    }

    /**
     * Field values are copied to locals once at the start, so every case casts from the same
     * values.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Composer.Companion.getEmpty() is the marker a remembered slot holds before anything is
        // stored; the remember steps below compare against it to know when they must build a new
        // value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    Integer firstNumber = (Integer) third;
                    Integer secondNumber = (Integer) fourth;
                    Function0 secondAction = (Function0) fifth;
                    PaddingValues padding = (PaddingValues) sixth;
                    ScreenComponents components = (ScreenComponents) seventh;
                    State flagState = (State) eighth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when flags & 3 == 2, for example flags 2
                    // or 6. When the check fails, composer.skipToGroupEnd() runs instead and nothing is
                    // emitted.
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        // The State is read during composition, so a later change to its value
                        // makes Compose run this body again and pass the new flag to ToggleButton.
                        boolean flag = (Boolean) flagState.getValue();
                        ToggleButtonKt.ToggleButton(null, firstText, secondText, firstNumber, this.action,
                                secondNumber, secondAction, padding, flag, components, composer, 0, 1025);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CertificateCreateState state = (CertificateCreateState) first;
                    Function1 secondHandler = (Function1) second;
                    Function1 thirdHandler = (Function1) third;
                    Function1 fourthHandler = (Function1) fourth;
                    Function1 sixthHandler = (Function1) sixth;
                    Function1 seventhHandler = (Function1) seventh;
                    Function1 eighthHandler = (Function1) eighth;
                    Function0 fifthAction = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Kind 1 has no skip check: the flags argument is only cast, and CreateScreen
                    // always runs with k_2.w(1).
                    int changed = k_2.w(1);
                    CertificateCreateComposables.CreateScreen(state, this.action, secondHandler, thirdHandler,
                            fourthHandler, sixthHandler, seventhHandler, eighthHandler, fifthAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    ChipState state = (ChipState) second;
                    MutableInteractionSource source = (MutableInteractionSource) third;
                    ViennaChipsItemDimensions dimensions = (ViennaChipsItemDimensions) fourth;
                    ViennaChipsItemColors colors = (ViennaChipsItemColors) fifth;
                    ViennaChipsItemIcon startIcon = (ViennaChipsItemIcon) sixth;
                    ChipsTextContainer textContainer = (ChipsTextContainer) seventh;
                    ViennaChipsItemIcon endIcon = (ViennaChipsItemIcon) eighth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Same flag check as kind 0: when flags & 3 == 2 the call goes to composer.skipToGroupEnd()
                    // instead of drawing the chip.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // clickable starts as j_2.b and keeps that value for chips without a
                        // usable action, so the modifier chain below has the same shape either
                        // way.
                        Modifier clickable = j_2.b;
                        Function0 action = this.action;
                        // Only enabled chips with a click action get the clickable modifier.
                        if (action != null && state != ChipState.Disabled) {
                            // Both branches open with composer.startReplaceGroup and close with composer.endReplaceGroup, even
                            // the empty one, so every path makes exactly one r/o pair; keep any
                            // new branch paired the same way.
                            composer.startReplaceGroup(1091697315);
                            // The same MutableInteractionSource is later given to ChipsItem, so
                            // the click handling and the chip content share one interaction
                            // source.
                            clickable = ViennaUiUtils.viennaClickableItem(clickable, 0.97F, null, source, false, null,
                                    new ClickAction(4), action, composer, 3126, 90);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1091992063);
                            composer.endReplaceGroup();
                        }
                        // The caller's modifier is combined with clickable through modifier.l.
                        // Width and height both take dimensions.getSize(), and the background uses
                        // the color from the State that colors.backgroundColor returns for the
                        // current state, with corners rounded to getCornerRadius().
                        Modifier background = BackgroundModifiers.background(b3_2.a(modifier.l(clickable),
                                SizeUnits.width(dimensions.getSize()), SizeUnits.height(dimensions.getSize())),
                                ((ColorValue) colors.backgroundColor(state, composer).getValue()).value,
                                CornerShapes.rounded(dimensions.getCornerRadius()));
                        float borderWidth = dimensions.getBorderWidth();
                        long borderColor;
                        // colors.borderColor is only asked when the width is non-zero. For
                        // example, getBorderWidth() 0 skips that lookup, but
                        // BorderModifiers.border still runs, with width 0 and
                        // ColorTokens.transparent.
                        if (!LengthUnits.isEqual(dimensions.getBorderWidth(), 0)) {
                            composer.startReplaceGroup(1092570368);
                            borderColor = ((ColorValue) colors.borderColor(state, composer).getValue()).value;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1092662438);
                            composer.endReplaceGroup();
                            borderColor = ColorTokens.transparent;
                        }
                        // The border wraps the background modifier, and the
                        // ViennaChipsItem.CONTAINER test tag wraps both, so the tag covers the
                        // whole container.
                        Modifier container = TestTagModifier.testTag(BorderModifiers.border(borderWidth, borderColor,
                                background, CornerShapes.rounded(dimensions.getCornerRadius())),
                                "ViennaChipsItem.CONTAINER");
                        // The semantics block is rebuilt only on first composition or when
                        // state.ordinal() differs from the value recorded last time.
                        // composer.changed records that value in a slot, so it must run before
                        // rememberedValue reads the next slot.
                        boolean stateChanged = composer.changed(state.ordinal());
                        Object semanticsBlock = composer.rememberedValue();
                        if (stateChanged || semanticsBlock == empty) {
                            semanticsBlock = new StateUpdateLambda(state, 7);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier withSemantics = SemanticsModifiers.semantics(container, (Function1) semanticsBlock,
                                false);
                        // The chip is emitted as one node with this measure policy; the steps from
                        // here to composer.endNode() must stay in this order.
                        MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false);
                        // The key hash, the current composition locals and the materialized
                        // modifier are captured before the node starts; the calls after it is
                        // started store them on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materializeModifier(composer, withSemantics);
                        ComposeUiNode.Companion.getClass();
                        var factory = ModifierDefaults.defaultLayoutScope;
                        // Without an applier, k_2.j() runs and throw null ends the call, so no
                        // node is started.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new node is created from the layout factory only while inserting; on
                        // recomposition, useNode reuses the existing node.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The policy, the locals map, the hash code and the materialized modifier
                        // are each passed to k_2 together with a ModifierDefaults value, and k_2.q
                        // receives only defaultPointerScope. Kind 3 repeats this same sequence for
                        // each of its three nodes.
                        k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        // ChipsItem composes inside the node, after its setup, and receives the
                        // same state, colors and interaction source used for the container.
                        ChipsItemKt.ChipsItem(dimensions, startIcon, colors, state, textContainer, endIcon, source,
                                null, composer, 1572864);
                        // One composer.endNode() for the one composer.startReusableNode() above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ViennaTipsAppearance appearance = (ViennaTipsAppearance) third;
                    ViennaTipsDimensions dimensions = (ViennaTipsDimensions) fourth;
                    BasePainter icon = (BasePainter) sixth;
                    AnnotatedString title = (AnnotatedString) seventh;
                    AnnotatedString subtitle = (AnnotatedString) eighth;
                    String primaryText = (String) first;
                    String secondaryText = (String) second;
                    Function0 secondaryAction = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // This is the same skip check as kinds 0 and 2: when flags & 3 == 2, the whole
                    // tip is skipped through composer.skipToGroupEnd().
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        long backgroundColor = appearance.getBackgroundColor();
                        OutlineShape shape = Shapes.defaultShape;
                        Modifier companion = j_2.b;
                        Modifier modifier = b3_2.d(j2_2.m(BackgroundModifiers.background(companion, backgroundColor,
                                shape), dimensions.getPadding()), 1.0F);
                        androidx.compose.foundation.layout.g_2 startArrangement = androidx.compose.foundation.layout.i_2.a;
                        androidx.compose.foundation.layout.h_2 spacing = androidx.compose.foundation.layout.i_2.g(dimensions.getSpacing());
                        androidx.compose.ui.d_2 top = androidx.compose.ui.b.j;
                        // The outer row's policy takes spacing from dimensions.getSpacing() and
                        // the alignment held in top; the buttons row reuses top later.
                        MeasurePolicy rowPolicy = v2_2.a(spacing, top, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The factory and the setter variables below are taken once and reused for
                        // the column node and the buttons node.
                        var factory = ModifierDefaults.defaultLayoutScope;
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
                        k_2.t(composer, rowPolicy, setMeasurePolicy);
                        var setLocals = ModifierDefaults.defaultPlacementScope;
                        k_2.t(composer, map, setLocals);
                        Integer boxedHashCode = hashCode;
                        var setHashCode = ModifierDefaults.defaultDrawScope;
                        k_2.i(composer, boxedHashCode, setHashCode);
                        var applyRef = ModifierDefaults.defaultPointerScope;
                        k_2.q(composer, applyRef);
                        var setModifier = ModifierDefaults.defaultLookaheadScope;
                        k_2.t(composer, materialized, setModifier);
                        // Without an icon this opens an empty group keyed -1573513159; with an
                        // icon the key is one higher, so the composer can tell which branch ran
                        // last.
                        if (icon == null) {
                            composer.startReplaceGroup(-1573513159);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1573513158);
                            IconSize iconSize = dimensions.getIconSize();
                            long iconColor = appearance.getIconColor();
                            // The icon takes its size from dimensions.getIconSize() and its color
                            // from appearance.getIconColor(), and it carries the
                            // ViennaTips.LEFT_ICON test tag.
                            UiHelpers.ImageBlock(icon, null, iconSize,
                                    TestTagModifier.testTag(companion, "ViennaTips.LEFT_ICON"), iconColor, composer,
                                    3080, 0);
                            Unit unit = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        }
                        // The column is a second node inside the outer row, because the row's
                        // endNode only comes at the very end. It holds the title, the subtitle and
                        // the buttons row.
                        MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m,
                                composer, 0);
                        int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, columnPolicy, setMeasurePolicy);
                        k_2.t(composer, columnMap, setLocals);
                        androidx.compose.runtime.k_2.i(composer, columnHashCode, setHashCode); androidx.compose.runtime.k_2.q(composer, applyRef);
                        k_2.t(composer, columnModifier, setModifier);
                        // The title is optional. When present, it gets bottom padding from
                        // getTitleBottomPadding() and receives appearance.getMaxLines().
                        if (title == null) {
                            composer.startReplaceGroup(253023608);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(253023609);
                            Modifier titleModifier = TestTagModifier.testTag(j2_2.q(companion, 0.0F, 0.0F, 0.0F,
                                    dimensions.getTitleBottomPadding(), 7), "ViennaTips.TITLE");
                            ResolvedTextStyle titleStyle = ViennaTypographyKt.textStyle(dimensions.getTitleTextStyle(),
                                    composer);
                            TextComposables.text(title, titleModifier, appearance.getTextColor(), 0,
                                    appearance.getMaxLines(), 0, null, null, titleStyle, composer, 0, 472);
                            Unit unit = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        }
                        // The subtitle is emitted on every run, unlike the icon and title, and
                        // passes 0 where the title passes getMaxLines().
                        Modifier subtitleModifier = TestTagModifier.testTag(companion, "ViennaTips.SUBTITLE");
                        ResolvedTextStyle subtitleStyle = ViennaTypographyKt.textStyle(dimensions.getTextStyle(),
                                composer);
                        TextComposables.text(subtitle, subtitleModifier, appearance.getTextColor(), 0, 0, 0,
                                null, null, subtitleStyle, composer, 48, 504);
                        // The buttons row is a third node inside the column, built from i_2.a and
                        // the same top value, with no spacing from dimensions.
                        MeasurePolicy buttonsPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, top, composer, 0);
                        int buttonsHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsModifier = BundleFactory.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, buttonsPolicy, setMeasurePolicy);
                        k_2.t(composer, buttonsMap, setLocals);
                        androidx.compose.runtime.k_2.i(composer, buttonsHashCode, setHashCode); androidx.compose.runtime.k_2.q(composer, applyRef);
                        k_2.t(composer, buttonsModifier, setModifier);
                        // Each button appears only when its text is non-null, and each uses its
                        // own pair of group keys, one for each branch.
                        if (primaryText == null) {
                            composer.startReplaceGroup(-199910076);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-199910075);
                            Modifier primaryModifier = TestTagModifier.testTag(j2_2.q(companion, 0.0F,
                                    dimensions.getButtonTopPadding(), 0.0F, 0.0F, 13), "ViennaTips.PRIMARY_BUTTON");
                            TorleViaAppearance primaryAppearance = appearance.getPrimaryButtonAppearance();
                            TorleViaDimensions buttonDimensions = dimensions.getButtonDimensions();
                            Function0 action = this.action;
                            // onClick wraps action in an ActionInvoker and is remembered. It is
                            // rebuilt only when action is not equal to the stored value or the
                            // slot is still empty, so the button keeps the same callback object
                            // across recompositions.
                            boolean actionChanged = composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (actionChanged || onClick == empty) {
                                onClick = new ActionInvoker(action, 21);
                                composer.updateRememberedValue(onClick);
                            }
                            ButtonComposables.TorleVia(primaryText, (Function0) onClick, primaryModifier, false,
                                    false, false, null, primaryAppearance, buttonDimensions, composer, 0, 248);
                            Unit unit = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        }
                        if (secondaryText == null) {
                            composer.startReplaceGroup(-199329880);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-199329879);
                            float topPadding = dimensions.getButtonTopPadding();
                            // The secondary button also passes getButtonSpacing() ahead of the top
                            // padding that both buttons share.
                            Modifier secondaryModifier = TestTagModifier.testTag(j2_2.q(companion,
                                    dimensions.getButtonSpacing(), topPadding, 0.0F, 0.0F, 12),
                                    "ViennaTips.SECONDARY_BUTTON");
                            TorleViaAppearance secondaryAppearance = appearance.getSecondaryButtonAppearance();
                            TorleViaDimensions buttonDimensions = dimensions.getButtonDimensions();
                            boolean actionChanged = composer.changed(secondaryAction);
                            Object onClick = composer.rememberedValue();
                            if (actionChanged || onClick == empty) {
                                // This follows the same remember pattern as the primary button,
                                // keyed on secondaryAction instead of action.
                                onClick = new ActionInvoker(secondaryAction, 22);
                                composer.updateRememberedValue(onClick);
                            }
                            ButtonComposables.TorleVia(secondaryText, (Function0) onClick, secondaryModifier,
                                    false, false, false, null, secondaryAppearance, buttonDimensions, composer, 0, 248);
                            Unit unit = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        }
                        // Closes the buttons node, the column node and the outer node, innermost
                        // first; the count must match the three composer.startReusableNode() calls above.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4, and any other kind not matched above, ends up here. As in kind 1, there is
            // no skip check, and rewardCard always runs with k_2.w(1).
            default:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    Subscription2 subscription = (Subscription2) fourth;
                    Function0 fifthAction = (Function0) fifth;
                    Function0 sixthAction = (Function0) sixth;
                    Function0 seventhAction = (Function0) seventh;
                    Modifier modifier = (Modifier) eighth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changed = k_2.w(1);
                    RewardComposables.rewardCard(firstText, secondText, thirdText, subscription, this.action,
                            fifthAction, sixthAction, seventhAction, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor builds kind 0. action goes to its own field, while the remaining arguments
     * fill slots first through eighth in parameter order.
     */
    public ViennaContentLambda(String firstText, String secondText, Integer firstNumber, Function0 action,
            Integer secondNumber, Function0 secondAction, PaddingValues padding, ScreenComponents components,
            State flagState) {
        kind = 0;
        this.first = firstText;
        this.second = secondText;
        this.third = firstNumber;
        this.action = action;
        this.fourth = secondNumber;
        this.fifth = secondAction;
        this.sixth = padding;
        this.seventh = components;
        this.eighth = flagState;
    }

    /**
     * This constructor builds kind 4. Apart from action, the values fill slots first through
     * eighth in parameter order, ending with modifier in eighth.
     */
    public ViennaContentLambda(String firstText, String secondText, String thirdText, Subscription2 subscription,
            Function0 action, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Modifier modifier, int flags) {
        kind = 4;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fourth = subscription;
        this.action = action;
        this.fifth = fifthAction;
        this.sixth = sixthAction;
        this.seventh = seventhAction;
        this.eighth = modifier;
    }

    /**
     * This constructor builds kind 1. The last three handlers fill sixth to eighth while
     * fifthAction takes fifth, and invoke passes them to CreateScreen in this constructor's
     * parameter order.
     */
    public ViennaContentLambda(CertificateCreateState state, Function0 action, Function1 secondHandler,
            Function1 thirdHandler, Function1 fourthHandler, Function1 sixthHandler, Function1 seventhHandler,
            Function1 eighthHandler, Function0 fifthAction, int flags) {
        kind = 1;
        this.first = state;
        this.action = action;
        this.second = secondHandler;
        this.third = thirdHandler;
        this.fourth = fourthHandler;
        this.sixth = sixthHandler;
        this.seventh = seventhHandler;
        this.eighth = eighthHandler;
        this.fifth = fifthAction;
    }

    /**
     * This constructor builds kind 3. The button texts go to first and second, appearance and
     * dimensions to third and fourth, secondaryAction to fifth, and icon, title and subtitle to
     * sixth through eighth; the kind 3 case reads the same slots.
     */
    public ViennaContentLambda(ViennaTipsAppearance appearance, ViennaTipsDimensions dimensions, BasePainter icon,
            AnnotatedString title, AnnotatedString subtitle, String primaryText, String secondaryText, Function0 action,
            Function0 secondaryAction) {
        kind = 3;
        this.third = appearance;
        this.fourth = dimensions;
        this.sixth = icon;
        this.seventh = title;
        this.eighth = subtitle;
        this.first = primaryText;
        this.second = secondaryText;
        this.action = action;
        this.fifth = secondaryAction;
    }
}
