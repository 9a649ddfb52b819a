/*
 * Implements a composable body as a two-argument function of composer and change mask, with doWork
 * picking one of three renderings of a title's right side. Each constructor fixes doWork: the
 * four-argument form gives 0, the reordered form 1, and the form with a trailing int 2. Branch 0
 * emits one layout node holding the shared right-side content, and branch 1 emits a clickable node
 * holding an icon taken from IconContent. Any other value forwards straight to the shared content.
 * Every branch returns Unit.INSTANCE.
 */
package ui.cell;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;


import app.data.ModifierDefaults;

import app.brokerage.TestTagModifier;

import app.compose6.ClickableModifier;

import app.compose7.IconComposable;

import app.ui.color.LayerModifiers;

import app.bundle.BundleFactory;

import callbacks.CallbackLambda;

import interaction.InteractionSourceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle;

public final class GarroVoTitleLambda implements Function2 {
    /**
     * Branch selector read on each invoke; only 0, 1 and 2 are ever assigned.
     */
    public final int doWork;
    public final GarroVoTitleRightSideContent rightSideContent;
    public final GarroVoTitleSize size;
    public final GarroVoTitleStyle style;
    public final Function0 onClick;

    public GarroVoTitleLambda(GarroVoTitleRightSideContent rightSideContent, GarroVoTitleSize size, GarroVoTitleStyle style, Function0 onClick) {
        this.doWork = 0;
        this.rightSideContent = rightSideContent;
        this.size = size;
        this.style = style;
        this.onClick = onClick;
    }

    /**
     * The int parameter only selects this constructor; its value is not stored.
     */
    public GarroVoTitleLambda(GarroVoTitleRightSideContent rightSideContent, GarroVoTitleSize size, GarroVoTitleStyle style, Function0 onClick, int i) {
        this.doWork = 2;
        this.rightSideContent = rightSideContent;
        this.size = size;
        this.style = style;
        this.onClick = onClick;
    }

    /**
     * Takes the same four types as the first constructor in another order, which is what lets both
     * exist as overloads; this one selects branch 1.
     */
    public GarroVoTitleLambda(GarroVoTitleSize size, GarroVoTitleRightSideContent rightSideContent, Function0 onClick, GarroVoTitleStyle style) {
        this.doWork = 1;
        this.size = size;
        this.rightSideContent = rightSideContent;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.doWork) {
            case 0: {
                Composer composer = (Composer) p1;
                int mask = ((Integer) p2).intValue();
                // The low two bits decide skipping. For mask 2 the first argument is false, so an
                // unchanged composition may skip. For mask 0 or 3 it is true and the body runs.
                if (!composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier modifier = LayerModifiers.layer(androidx.compose.ui.j_2.b, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 520191);
                MeasurePolicy policy = s_2.d(androidx.compose.ui.b.a, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                modifier = BundleFactory.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                var nodeFactory = ModifierDefaults.defaultLayoutScope;
                // Without an applier no node can be emitted; this path ends in a throw and never
                // returns normally.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.k_2.j();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, local map, key hash and modifier are applied in this order after
                // the node is opened. RightSideContent is called after them and before
                // composer.endNode().
                androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                androidx.compose.runtime.k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                androidx.compose.runtime.k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                androidx.compose.runtime.k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                // Called while the node is still open, so its output nests under that node; moving
                // it after endNode would emit it as a sibling instead.
                CellTitleComposables.RightSideContent(this.rightSideContent, this.size, this.style, this.onClick, composer, 0);
                composer.endNode();
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composerInt = (Composer) p1;
                int mask = ((Integer) p2).intValue();

                // Same skip test as branch 0: the body runs unless the mask shows nothing changed
                // and the composer allows skipping.
                if (!composerInt.shouldExecute((mask & 3) != 2, mask & 1)) {
                    composerInt.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The size object's icon size and spacing build the base modifier that the click
                // handling is later appended to.
                Modifier size = b3_2.m(
                        j2_2.q(androidx.compose.ui.j_2.b, 0.0f, this.size.iconSize(), 0.0f, 0.0f, 13),
                        this.size.spacing()
                );
                Object cachedSource = composerInt.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // An interaction source already held in the composer's remembered slot is reused;
                // a new one is created only when the slot holds the empty marker.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedSource == empty
                        ? InteractionSourceFactory.createInteractionSource(composerInt)
                        : cachedSource);
                // Precondition: this branch needs the right-side content to be an IconContent,
                // otherwise the cast throws ClassCastException.
                IconContent iconContent = (IconContent) this.rightSideContent;
                String onClickLabel = iconContent.onClickLabel;
                app.sort.ClickAction clickAction = new app.sort.ClickAction(5);
                Function0 onClick = this.onClick;
                // Compared with the onClick seen in the previous composition; a new lambda
                // instance counts as a change.
                boolean onClickChanged = composerInt.changed(onClick);
                // Remembered click handler, recreated when onClick changes
                Object clickHandler = composerInt.rememberedValue();
                // The empty marker covers the first composition, so a handler is created then even
                // though onClick has not changed.
                if (onClickChanged || clickHandler == empty) {
                    clickHandler = new CallbackLambda(onClick, 11);
                    composerInt.updateRememberedValue(clickHandler);
                }
                // Click handling is chained after the size modifier, so the clickable area carries
                // the icon's label and uses the remembered interaction source and handler.
                Modifier iconModifier = size
                        .l(
                                ClickableModifier.clickable(
                                        androidx.compose.ui.j_2.b,
                                        interactionSource,
                                        null,
                                        false,
                                        onClickLabel,
                                        clickAction,
                                        (Function0) clickHandler,
                                        4
                                )
                        );
                MeasurePolicy policy = s_2.d(
                        androidx.compose.ui.b.a,
                        false
                );
                int currentCompositeKeyHash = Long.hashCode(
                        composerInt.getCompositeKeyHashCode()
                );
                CompositionLocalMap localMap = composerInt.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = BundleFactory.materialize(
                        composerInt,
                        iconModifier
                );
                ComposeUiNode.Companion.getClass();
                var factory = ModifierDefaults.defaultLayoutScope;
                // As in branch 0, a missing applier ends in a throw, so the else body is the only
                // normal path.
                if (composerInt.getApplier() == null) {
                    androidx.compose.runtime.k_2.j();
                    throw null;
                } else {
                    composerInt.startReusableNode();
                    if (composerInt.getInserting()) {
                        composerInt.createNode(factory);
                    } else {
                        composerInt.useNode();
                    }
                    // Node setup follows the same order as branch 0: measure policy, local map,
                    // key hash, then the resolved modifier that carries the click handling.
                    androidx.compose.runtime.k_2.t(
                            composerInt,
                            policy,
                            ModifierDefaults.defaultMeasureScope
                    );
                    androidx.compose.runtime.k_2.t(
                            composerInt,
                            localMap,
                            ModifierDefaults.defaultPlacementScope
                    );
                    androidx.compose.runtime.k_2.i(
                            composerInt,
                            currentCompositeKeyHash,
                            ModifierDefaults.defaultDrawScope
                    );
                    androidx.compose.runtime.k_2.q(
                            composerInt,
                            ModifierDefaults.defaultPointerScope
                    );
                    androidx.compose.runtime.k_2.t(
                            composerInt,
                            resolvedModifier,
                            ModifierDefaults.defaultLookaheadScope
                    );
                    // The tag lets tests find the icon. It sits on the icon itself, while clicks
                    // are handled by the enclosing node.
                    Modifier tagModifier = TestTagModifier.testTag(
                            androidx.compose.ui.j_2.b,
                            "GarroVoTitleIcon"
                    );
                    // The tint comes from the style's title color, not from a separate icon color.
                    long titleColor = this.style.titleColor();
                    IconComposable.Icon(
                            iconContent.painter,
                            iconContent.contentDescription,
                            tagModifier,
                            titleColor,
                            composerInt,
                            392,
                            0
                    );
                    composerInt.endNode();
                    return Unit.INSTANCE;
                }
            }

            default: {
                // Forwards straight to the shared right-side content with no wrapping node. The
                // mask is unboxed but its value is ignored, and the change flags come from
                // k_2.w(1) instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = androidx.compose.runtime.k_2.w(1);
                CellTitleComposables.RightSideContent(
                        this.rightSideContent,
                        this.size,
                        this.style,
                        this.onClick,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
