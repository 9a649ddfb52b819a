/*
 * Draws a floating call-information card as a Compose lambda whose behaviour depends on variant.
 * Variant 0 only wraps a variant-1 copy of itself, built from the same fields, in
 * AmountFormatter.withContent. Variant 1 emits the card itself: an outer box with shadow, clip,
 * background and border; inside it a column with a header row (call icon, overlay title, close
 * icon); below the row, a box holding the call text column and a drag icon. The card drags
 * vertically. offsetState, a remembered height state seeded from initialHeight, and the screen
 * height feed the drag handler. onDismissed, onHeightChanged and onCloseClick come from the caller
 * and are only passed on to remembered handlers.
 */
package app.callscreen.ui;

import text.TextComposables;
import alignment.AlignmentValue;

import android.content.res.Configuration;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.z_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.paging.q2_2;

import alrazo.badge.ViennaBadgeDefaultsKt;
import alrazo.badge.ViennaBadgeKt;

import app.bundle.BundleFactory;

import callbacks.FunctionInvoker;

import checks.PreconditionChecks;

import app.ui.compose19.ComposeUtilsKt;

import app.cache.state.ComposerUtils;

import graphics.modifiers.AlphaModifiers;

import foundation.BorderModifiers;
import app.compose6.ClickableModifier;
import foundation.CommonModifiers;
import foundation.FoundationComposables;

import app.coroutines3.DraggableDefaults;
import androidx.compose.foundation.gestures.Orientation;

import graphics.DrawImageOptions;
import graphics.GraphicsDefaults;

import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import app.ui.compose.CoordinateSizeListener;

import app.brokerage.CompositionLocals;
import app.brokerage.CompositionLocals2;

import app.compose7.IconComposable;

import app.data.ModifierDefaults;

import graphics.paint.BasePainter;

import app.phonecalls.PhoneCallsDetectorDrawables;
import app.phonecalls.PhoneCallsDetectorStrings;

import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel;

import shapes.PaddingFactory;

import app.utils.StringResources;

import support.AmountFormatter;

import androidx.compose.ui.text.TextStyle;

import theme.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import units.LazyFactory;

/**
 * Each instance is a composable body. The runtime calls it with a Composer and the packed changed
 * flags as a boxed Integer, and every branch returns Unit.
 */
public final class CallOverlayComposable implements Function2 {
    // 0 wraps the overlay content, any other value renders the draggable call card
    public final int variant;
    /**
     * Captured by the drag handler, which is rebuilt whenever this reference changes between
     * compositions.
     */
    public final Function1 onHeightChanged;
    /**
     * Handed to the drag-stop handler together with the remembered height state, and compared with
     * changed() so that handler is rebuilt when it differs.
     */
    public final Function1 onDismissed;
    /**
     * Seeds the remembered height state on first composition only. Later values are ignored
     * because that state is never re-created.
     */
    public final int initialHeight;
    /**
     * Read on each composition as the drag offset. Also given to the size listener, which is
     * remembered without keys and so keeps the first instance it saw.
     */
    public final MutableIntState offsetState;
    /**
     * Supplies the icon, optional tint, title, optional subtitle, their colour resources and the
     * missed flag shown in the card.
     */
    public final CallInfoModel callInfo;
    /**
     * Invoked through the remembered close handler when the cross icon is clicked.
     */
    public final Function0 onCloseClick;

    /**
     * The argument order differs from the field order: both Function1 callbacks come first and
     * variant comes last.
     */
    public CallOverlayComposable(Function1 function1, Function1 function12, int initialHeight, MutableIntState mutableIntState, CallInfoModel callInfoModel, Function0 function0, int variant) {
        this.variant = variant;
        this.onHeightChanged = function1;
        this.onDismissed = function12;
        this.initialHeight = initialHeight;
        this.offsetState = mutableIntState;
        this.callInfo = callInfoModel;
        this.onCloseClick = function0;
    }

    @Override
    public final Object invoke(Object composer, Object composer2) {
        // There are only two behaviours: 0, and every other value, which draws the card body.
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) composer;
                int changed = ((Integer) composer2).intValue();
                // The low two bits of the changed flags equal 2 when the caller reports unchanged
                // parameters, and bit 0 is passed as the force flag. For example, with changed = 2
                // the first argument is false and bit 0 is clear, so the group may be skipped;
                // with 0 or 3 it runs.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new variant-1 copy is built on every run of this branch and wrapped under
                    // key 1815235878 before being handed to AmountFormatter.withContent.
                    AmountFormatter.withContent(ComposerUtils.composableLambda(1815235878, new CallOverlayComposable(this.onHeightChanged, this.onDismissed, this.initialHeight, this.offsetState, this.callInfo, this.onCloseClick, 1), composer3), composer3, 6);
                } else {
                    // Skipping leaves the output this group produced last time in place.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int changed2 = ((Integer) composer2).intValue();
                if (composer4.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Used three times: the outer horizontal inset, the padding inside the border,
                    // and the close icon's leading padding. Changing it moves all three.
                    float horizontalPadding = 16;
                    Modifier modifierCompanion = j_2.b;
                    Modifier paddedModifier = j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2);
                    long shadowColor = GraphicsDefaults.color(675051540);
                    // The shadow, clip and border all use a shape of this same size, so their
                    // outlines line up. The drag icon is also sized from it.
                    float cornerSize = 20;
                    // The shadow is added before the clip, both with the cornerSize shape. The
                    // same shadowColor is passed for both colour arguments.
                    Modifier shadowedModifier = AlphaModifiers.clip(AlphaModifiers.shadow(paddedModifier, 12, PaddingFactory.create(cornerSize), false, shadowColor, shadowColor, 4), PaddingFactory.create(cornerSize));
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    Modifier backgroundModifier = FoundationComposables.background(shadowedModifier, ColorTokens.backgroundColor(composer4), GraphicsDefaults.defaultShape);
                    // The border is 1 wide and follows the same rounded shape. The
                    // horizontalPadding applied after it insets the content from the border.
                    Modifier borderedModifier = j2_2.m(BorderModifiers.border(1, ColorTokens.borderColor(composer4), backgroundModifier, PaddingFactory.create(cornerSize)), horizontalPadding);
                    MutableIntState mutableIntState = this.offsetState;
                    // Reading offsetState here makes offset a key of the drag handler, through
                    // changed(offset) further down.
                    int offset = mutableIntState.d();
                    composer4.startReplaceGroup(-2060856778);
                    // Converts the screen height in dp from the current Configuration through the
                    // local Density, inside its own replace group.
                    int screenHeight = ((Density) composer4.consume(CompositionLocals2.localDensity)).a1(((Configuration) composer4.consume(CompositionLocals.localConfiguration)).screenHeightDp);
                    composer4.endReplaceGroup();
                    Object rememberedHeight = composer4.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The height state is created only when the slot is still empty, seeded with
                    // initialHeight. After that the same state object comes back on every
                    // composition.
                    if (rememberedHeight == emptyMarker) {
                        rememberedHeight = k_2.l(this.initialHeight);
                        composer4.updateRememberedValue(rememberedHeight);
                    }
                    MutableIntState mutableIntState2 = (MutableIntState) rememberedHeight;
                    // Non-short-circuit | makes every changed() call run on each composition. With
                    // ||, a true first result would skip the later calls and shift the remembered
                    // slots the runtime compares against.
                    boolean inputsChanged = composer4.changed(screenHeight) | composer4.changed(offset);
                    Function1 function1 = this.onHeightChanged;
                    boolean dragHandlerChanged = inputsChanged | composer4.changed(function1);
                    Object dragHandler = composer4.rememberedValue();
                    // The handler captures screenHeight, offset, the height state and
                    // onHeightChanged, so it is rebuilt when any captured value other than the
                    // stable height state changes. The literal 0 is passed unchanged each time.
                    if (dragHandlerChanged || dragHandler == emptyMarker) {
                        dragHandler = new DragLimitOrDialogAction(screenHeight, offset, 0, mutableIntState2, function1);
                        composer4.updateRememberedValue(dragHandler);
                    }
                    // The current drag handler is passed on every composition, so a rebuilt
                    // handler reaches the draggable state.
                    DraggableState draggableState = DraggableDefaults.rememberDraggableState(composer4, (Function1) dragHandler);
                    Orientation orientation = Orientation.Vertical;
                    Function1 function12 = this.onDismissed;
                    boolean dismissChanged = composer4.changed(function12);
                    Object dragStopHandler = composer4.rememberedValue();
                    // Rebuilt only when onDismissed changes. The height state it also captures
                    // keeps its identity for the life of this composition.
                    if (dismissChanged || dragStopHandler == emptyMarker) {
                        dragStopHandler = new q2_2(function12, mutableIntState2, null);
                        composer4.updateRememberedValue(dragStopHandler);
                    }
                    // Vertical dragging is attached after the shadow, clip, background and border
                    // modifiers. The drag-stop handler goes in as the Function3 argument.
                    Modifier draggableModifier = DraggableDefaults.draggable(borderedModifier, draggableState, orientation, false, null, false, (Function3) dragStopHandler, false, 188);
                    Object sizeListener = composer4.rememberedValue();
                    // Remembered with no keys, so the listener built on first composition is kept,
                    // with the offsetState it captured then.
                    if (sizeListener == emptyMarker) {
                        sizeListener = new CoordinateSizeListener(21, mutableIntState);
                        composer4.updateRememberedValue(sizeListener);
                    }
                    Modifier measuredModifier = z_2.g(draggableModifier, (Function1) sizeListener);
                    AlignmentValue topStart = androidx.compose.ui.b.a;
                    MeasurePolicy boxPolicy = s_2.d(topStart, false);
                    // For each node this body emits, the code sets four things: the composite key
                    // hash, the current composition locals, the materialized modifier and the
                    // measure policy. The same setters are reused for all five nodes.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier boxModifier = BundleFactory.materialize(composer4, measuredModifier);
                    ComposeUiNode.Companion.getClass();
                    var constructor = ModifierDefaults.defaultLayoutScope;
                    // A node can only be emitted with an applier. Without one, k_2.j() is called
                    // and the branch ends in throw null before any node is started.
                    if (composer4.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Each startReusableNode here is matched by exactly one endNode. Five nodes
                    // open in this body: the outer box, the column, the header row, the content
                    // box and the text column.
                    composer4.startReusableNode();
                    // A node is created only while inserting. On recomposition the node already in
                    // this slot is reused and only its properties are set again.
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    var setPolicy = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer4, boxPolicy, setPolicy);
                    var setLocals = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer4, localMap, setLocals);
                    Integer hashCodeBoxed = hashCode;
                    var setHash = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer4, hashCodeBoxed, setHash);
                    var nodeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer4, nodeRef);
                    var setModifier = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer4, boxModifier, setModifier);
                    // The column stacks the header row above the content box. It gets its own
                    // policy, hash and locals, set the same way as for the outer box.
                    Modifier wrappedModifier = b3_2.u(modifierCompanion, null, 3);
                    androidx.compose.foundation.layout.e_2 topArrangement = i_2.c;
                    androidx.compose.ui.c_2 startAlignment = androidx.compose.ui.b.m;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.z_2.a(topArrangement, startAlignment, composer4, 0);
                    int hashCode2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BundleFactory.materialize(composer4, wrappedModifier);
                    if (composer4.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    k_2.t(composer4, columnPolicy, setPolicy);
                    k_2.t(composer4, localMap2, setLocals);
                    androidx.compose.runtime.k_2.i(composer4, hashCode2, setHash); androidx.compose.runtime.k_2.q(composer4, nodeRef);
                    k_2.t(composer4, columnModifier, setModifier);
                    // This header row holds the call icon, the title and the close icon.
                    MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.k, composer4, 48);
                    int hashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier rowModifier = BundleFactory.materialize(composer4, modifierCompanion);
                    if (composer4.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    k_2.t(composer4, rowPolicy, setPolicy);
                    k_2.t(composer4, localMap3, setLocals);
                    androidx.compose.runtime.k_2.i(composer4, hashCode3, setHash); androidx.compose.runtime.k_2.q(composer4, nodeRef);
                    k_2.t(composer4, rowModifier, setModifier);
                    CallInfoModel callInfoModel = this.callInfo;
                    // The call icon comes from the model's resource id. A tint is applied only
                    // when the model gives a tint colour.
                    BasePainter iconPainter = BundleFactory.painter(callInfoModel.getIconResId(), composer4, 0);
                    Number iconTintColor = callInfoModel.getIconTintColor();
                    DrawImageOptions iconTint;
                    // Both branches open a replace group with different keys, so switching between
                    // tinted and untinted changes group identity instead of misaligning slots. The
                    // null branch leaves an empty group.
                    if (iconTintColor == null) {
                        composer4.startReplaceGroup(403312136);
                        composer4.endReplaceGroup();
                        iconTint = null;
                    } else {
                        composer4.startReplaceGroup(403312137);
                        long tintColor = ComposeUtilsKt.colorResource(composer4, iconTintColor.intValue());
                        iconTint = new DrawImageOptions(tintColor, 5);
                        composer4.endReplaceGroup();
                    }
                    // iconTint is passed through as null when the model has no tint colour.
                    FoundationComposables.image(iconPainter, null, null, null, null, 0.0f, iconTint, composer4, 56, 60);
                    // The overlay title is a fixed string resource, not taken from callInfo.
                    String overlayTitle = StringResources.string(composer4, PhoneCallsDetectorStrings.phonecallsdetector_overlay_title);
                    float smallPadding = 8;
                    Modifier titleModifier = j2_2.q(modifierCompanion, smallPadding, 0.0f, 0.0f, 0.0f, 14);
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The title modifier gets a weight of 1.0. coerceAtMost with Float.MAX_VALUE
                    // leaves that value as it is.
                    Modifier weightedModifier = titleModifier.l(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    ProvidableCompositionLocal typographyLocal = ViennaTypographyKt.LocalViennaTypography;
                    // Typography is read from LocalViennaTypography. The same local is consumed
                    // again later for the title and subtitle styles.
                    TextStyle b3Regular = ((ViennaTypography) composer4.consume(typographyLocal)).b3Regular;
                    TextComposables.text(overlayTitle, weightedModifier, ColorTokens.dynamicColorUpperN0(composer4), 0, 1, 0, null, null, b3Regular, composer4, 196608, 472);
                    BasePainter crossPainter = BundleFactory.painter(ViennaIconIds.vienna_icon_cross_16, composer4, 0);
                    Modifier closeModifier = j2_2.q(modifierCompanion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14);
                    Function0 function0 = this.onCloseClick;
                    boolean closeChanged = composer4.changed(function0);
                    Object closeHandler = composer4.rememberedValue();
                    // The click handler wraps onCloseClick and is rebuilt only when that reference
                    // changes, so a click always reaches the latest callback.
                    if (closeChanged || closeHandler == emptyMarker) {
                        closeHandler = new FunctionInvoker(function0, 7);
                        composer4.updateRememberedValue(closeHandler);
                    }
                    // The clickable is attached to the cross icon's padded modifier and tinted
                    // with dynamicColorUpperI0.
                    IconComposable.icon(crossPainter, null, ClickableModifier.clickable(closeModifier, false, null, null, (Function0) closeHandler, 15), ColorTokens.dynamicColorUpperI0(composer4), composer4, 56, 0);
                    // Closes the header row. The content box opened next is its sibling inside the
                    // column.
                    composer4.endNode();
                    j2_2.c(composer4, b3_2.e(modifierCompanion, smallPadding));
                    // The content box reuses the top-start alignment and is emitted with the same
                    // node sequence as the outer box.
                    MeasurePolicy boxPolicy2 = s_2.d(topStart, false);
                    int hashCode4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier boxModifier2 = BundleFactory.materialize(composer4, modifierCompanion);
                    if (composer4.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    k_2.t(composer4, boxPolicy2, setPolicy);
                    k_2.t(composer4, localMap4, setLocals);
                    androidx.compose.runtime.k_2.i(composer4, hashCode4, setHash); androidx.compose.runtime.k_2.q(composer4, nodeRef);
                    k_2.t(composer4, boxModifier2, setModifier);
                    // The text column is opened inside the content box. The drag icon added after
                    // it is its sibling there.
                    Modifier textColumnPadding = j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 24, 0.0f, 11);
                    MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.z_2.a(i_2.g(4), startAlignment, composer4, 6);
                    int hashCode5 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer4.getCurrentCompositionLocalMap();
                    Modifier textColumnModifier = BundleFactory.materialize(composer4, textColumnPadding);
                    if (composer4.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    k_2.t(composer4, textColumnPolicy, setPolicy);
                    k_2.t(composer4, localMap5, setLocals);
                    androidx.compose.runtime.k_2.i(composer4, hashCode5, setHash); androidx.compose.runtime.k_2.q(composer4, nodeRef);
                    k_2.t(composer4, textColumnModifier, setModifier);
                    // The title uses the h3 style copied with one property set to textUnit(26).
                    // Its colour comes from the model's colour resource id.
                    String title = callInfoModel.getTitle();
                    TextStyle titleStyle = TextStyle.copy(((ViennaTypography) composer4.consume(typographyLocal)).h3, 0L, 0L, null, null, 0L, 0, LazyFactory.textUnit(26), null, null, 16646143);
                    long titleColor = ComposeUtilsKt.colorResource(composer4, callInfoModel.getTitleColor());
                    TextComposables.text(title, CommonModifiers.defaultModifier(), titleColor, 0, 0, 0, null, null, titleStyle, composer4, 48, 504);
                    String subtitle = callInfoModel.getSubtitle();
                    // The subtitle is shown only when it is non-null. Each branch has its own
                    // group key, and the empty branch keeps the group structure balanced.
                    if (subtitle != null) {
                        composer4.startReplaceGroup(-1684116734);
                        TextStyle b3Medium = ((ViennaTypography) composer4.consume(typographyLocal)).b3Medium;
                        TextComposables.text(subtitle, null, ComposeUtilsKt.colorResource(composer4, callInfoModel.getSubtitleColor()), 0, 1, 0, null, null, b3Medium, composer4, 196608, 474);
                        Unit unit = Unit.INSTANCE;
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1684116735);
                        composer4.endReplaceGroup();
                    }
                    // The missed-call badge appears only when isMissed is true. Its label and icon
                    // are phonecallsdetector resources.
                    if (callInfoModel.isMissed()) {
                        composer4.startReplaceGroup(-1683687105);
                        ViennaBadgeKt.viennaBadge(j2_2.q(modifierCompanion, 0.0f, smallPadding, 0.0f, 0.0f, 13), StringResources.string(composer4, PhoneCallsDetectorStrings.phonecallsdetector_overlay_missed_call_badge), BundleFactory.painter(PhoneCallsDetectorDrawables.phonecallsdetector_icv_missed_call, composer4, 0), ViennaBadgeDefaultsKt.defaultStyle(null, null, 0.0f, 63), ViennaBadgeDefaultsKt.colorsWithContainer(0L, ColorTokens.dynamicColorLowerN0(composer4), composer4, 5), composer4, 518, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1682990380);
                        composer4.endReplaceGroup();
                    }
                    // Closes the text column. The drag icon below is added to the content box that
                    // is still open.
                    composer4.endNode();
                    BasePainter dragPainter = BundleFactory.painter(ViennaIconIds.vienna_icon_drag_drop_web, composer4, 0);
                    // The drag icon is sized with cornerSize, 20, and is given extra spacing of 2
                    // on one side.
                    Modifier dragModifier = b3_2.m(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 2, 7), cornerSize);
                    AlignmentValue bottomAlignment = androidx.compose.ui.b.i;
                    // The drag icon is placed with bottomAlignment inside the content box and
                    // shares the close icon's tint.
                    IconComposable.icon(dragPainter, null, w_2.a.g(dragModifier, bottomAlignment), ColorTokens.dynamicColorUpperI0(composer4), composer4, 56, 0);
                    // Together with the next two calls, closes the content box, the column and the
                    // outer box, balancing the last three open nodes.
                    composer4.endNode();
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    // Skipping keeps the whole card, including its remembered height state and
                    // handlers, as it was.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
