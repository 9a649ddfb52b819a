/*
 * Draws a progress prize icon with Compose and lets it change through an animated transition.
 * ProgressPrize keeps remembered state in its restart group: an Animatable, the Squircle currently
 * shown, and a flag for whether a transition runs. It hands these, with both squircles and the
 * animate flag, to a suspend lambda keyed on those three inputs. While the flag is true it renders
 * the shown squircle through AnimatedContent; otherwise it calls ProgressIcon, which chooses a
 * drawing from the squircle's painter and ProgressIconType. Both functions compute change flags
 * first and hand their arguments to the restart scope when it exists.
 */
package app.progress;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import androidx.compose.animation.core.Animatable;
import animation.AnimationSpecs;
import animation.content.AnimatedContentKt;

import app.async.work.MultiTaskSuspendLambda;
import app.brokerage.TestTagModifier;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.common.ActionCallbacks;
import app.info.Utils2;
import app.personinfo.ui.ComposeLambda;
import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.compose.ComposeLambdaDispatcher2;

import com.bumptech.glide.c_2;

import commands.Command;

import composables.ComposableScreenLambda;

import finpicker.ui2.ScreenLambda;

import graphics.ColorTokens;
import graphics.paint.BasePainter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProgressWidgets {

    public static final ComposableLambda sharedConfig = new ComposableLambda(new ComposableScreenLambda(23), false, 1060472894);

    public static final void ProgressPrize(final Squircle firstSquircle, final Squircle secondSquircle, final boolean animate, Composer composer, final int changed) {
        // Each argument gets a three-bit slot in changed and dirty: bits 1–3 for firstSquircle,
        // 4–6 for secondSquircle and 7–8 for animate. Within a slot, the middle bit means changed,
        // the low bit means unchanged, and the top bit requests an identity check.
        Composer group = composer.startRestartGroup(1659256983);
        // collect which arguments changed since the previous composition
        int dirty;
        // When the caller left the firstSquircle slot empty, the composer decides, giving 4 if it
        // changed and 2 if not. Bit 8 switches that check to changedInstance.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? group.changed(firstSquircle) : group.changedInstance(firstSquircle)) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? group.changed(secondSquircle) : group.changedInstance(secondSquircle)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changed(animate) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus bit 0. The result equals 146 (2+16+128) only
        // when all three arguments report unchanged and bit 0 is clear, the one case where the
        // body may be skipped.
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int animateBits = dirty & 896;
            boolean animateChanged = animateBits == 256;
            Object animatableSlot = group.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A changed animate flag replaces the Animatable with a fresh one starting at 1.0, so
            // each toggle restarts from that value.
            if (animateChanged || animatableSlot == empty) {
                animatableSlot = AnimationSpecs.createAnimatable(1.0f);
                group.updateRememberedValue(animatableSlot);
            }
            final Animatable animatable = (Animatable) animatableSlot;
            Object displayedSlot = group.rememberedValue();
            // The shown squircle is seeded from firstSquircle only on first composition. Here its
            // state is handed only to the effect lambda, not overwritten by later arguments.
            if (displayedSlot == empty) {
                displayedSlot = k_2.o(firstSquircle);
                group.updateRememberedValue(displayedSlot);
            }
            final MutableState displayedState = (MutableState) displayedSlot;
            Object animatingSlot = group.rememberedValue();
            if (animatingSlot == empty) {
                // The animating flag starts false, so the first composition takes the static icon
                // branch.
                animatingSlot = k_2.o(Boolean.FALSE);
                group.updateRememberedValue(animatingSlot);
            }
            final MutableState animatingState = (MutableState) animatingSlot;
            Boolean animateKey = Boolean.valueOf(animate);
            boolean keyChanged = animateBits == 256;
            boolean secondChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && group.changedInstance(secondSquircle));
            // invalid is true when any of the three inputs changed, either by its slot's changed
            // bit (256, 32, 4) or, where the identity bit is set, by a fresh changedInstance
            // check.
            boolean invalid = keyChanged | secondChanged | ((dirty & 14) == 4 || ((dirty & 8) != 0 && group.changedInstance(firstSquircle)));
            Object effectSlot = group.rememberedValue();
            // The effect lambda is rebuilt whenever invalid is true, so it captures the current
            // squircles and animate value.
            if (invalid || effectSlot == empty) {
                effectSlot = new MultiTaskSuspendLambda(animate, secondSquircle, firstSquircle, animatingState, displayedState, null, 7);
                group.updateRememberedValue(effectSlot);
            }
            // The same three values are passed to n0_2.e as keys, together with the lambda.
            n0_2.e(animateKey, secondSquircle, firstSquircle, (Function2) effectSlot, group);
            // Reading MutableState here subscribes this scope, so a change to the flag recomposes
            // and switches between the two replace groups below.
            if (((Boolean) animatingState.getValue()).booleanValue()) {
                group.startReplaceGroup(147034458);
                Squircle displayed = (Squircle) displayedState.getValue();
                Object commandSlot = group.rememberedValue();
                // Command(28) is remembered once and passed as AnimatedContent's Function1
                // argument, while the content lambda is built around the animatable.
                if (commandSlot == empty) {
                    commandSlot = new Command(28);
                    group.updateRememberedValue(commandSlot);
                }
                AnimatedContentKt.AnimatedContent(displayed, null, (Function1) commandSlot, null, null, null, ComposerUtils.rememberUpdatedFunction(-466338137, new ComposeLambdaDispatcher2(animatable, 28), group), group, 1573256, 58);
                group.endReplaceGroup();
            }
            else {
                group.startReplaceGroup(148049305);
                Squircle squircle = (Squircle) displayedState.getValue();
                Modifier paddedModifier = j2_2.q(j_2.b, 12, 0.0f, 0.0f, 0.0f, 14);
                boolean animatableChanged = group.changedInstance(animatable);
                Object layerSlot = group.rememberedValue();
                // The graphics-layer callback is rebuilt only when the Animatable instance
                // differs, which follows a toggle of animate.
                if (animatableChanged || layerSlot == empty) {
                    layerSlot = new ActionCallbacks(animatable, 3);
                    group.updateRememberedValue(layerSlot);
                }
                // Flag 8 sets the identity bit of ProgressIcon's first slot and leaves bits 1–2 at
                // 0, so ProgressIcon compares squircle with changedInstance.
                ProgressIcon(squircle, TestTagModifier.testTag(ColorTokens.graphicsLayer(paddedModifier, (Function1) layerSlot), "progress_widget_prize_icon_tag"), group, 8);
                group.endReplaceGroup();
            }
        }
        else {
            group.skipToGroupEnd();
        }
        // endRestartGroup can return null. When it does not, the scope is given a ComposeLambda
        // holding the same arguments, the original changed value and mode 9.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(firstSquircle, secondSquircle, animate, changed, 9));
        }
    }

    /**
     * Draws one squircle badge. ICON uses the squircle's background and icon colors, IMAGE draws
     * the painter with no colors, and a null squircle or painter falls back to c_2.p with an empty
     * string.
     */
    public static final void ProgressIcon(final Squircle squircle, Modifier modifier, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-420126056);
        // collect which arguments changed since the previous composition
        int dirty;
        // Uses the same slot layout as ProgressPrize: squircle in bits 1–3 and modifier in bits
        // 4–5.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? group.changed(squircle) : group.changedInstance(squircle)) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 19 covers both unchanged bits plus bit 0, and 18 (2+16) means squircle and modifier both
        // report unchanged.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // A null squircle and a squircle without a painter both take the fallback branch, so
            // squircle.type is read only on a non-null squircle.
            BasePainter basePainter = squircle != null ? squircle.iconPainter : null;
            if (basePainter != null) {
                group.startReplaceGroup(-440419230);
                ProgressIconType progressIconType = squircle.type;
                switch (progressIconType) {
                    case ICON:
                        group.startReplaceGroup(-440194666);
                        DefaultSquircleDimensions dimensions = SquircleDimensionsKt.createStatusBadgeDimensions(group);
                        long backgroundColor = squircle.backgroundColor.value;
                        group.startReplaceGroup(-14192364);
                        group.endReplaceGroup();
                        long iconColor = squircle.iconColor.value;
                        group.startReplaceGroup(-14189043);
                        group.endReplaceGroup();
                        // Shifting dirty left by 3 and masking with 896 moves the modifier's bits
                        // 16/32 to 128/256, the third-argument slot where modifier sits. For
                        // example, a changed modifier (32) becomes 256. The added 8 sets the first
                        // slot's identity bit.
                        c_2.r(basePainter, dimensions, modifier, null, false, false, SquircleDimensionsKt.createColors(backgroundColor, iconColor, 0L, 0L, group, 12), null, null, null, group, ((dirty << 3) & 896) | 8, 952);
                        group.endReplaceGroup();
                        break;
                    case IMAGE:
                        group.startReplaceGroup(-440386804);
                        c_2.s(basePainter, SquircleDimensionsKt.createStatusBadgeDimensions(group), modifier, null, false, false, null, null, null, group, ((dirty << 3) & 896) | 8, 1016);
                        group.endReplaceGroup();
                        break;
                    // ProgressIconType has only ICON and IMAGE, so neither reaches this branch; it
                    // throws the error built by Utils2.noWhenBranch.
                    default:
                        throw Utils2.noWhenBranch(group, -14207072, false);
                }
                group.endReplaceGroup();
            }
            else {
                group.startReplaceGroup(-439738935);
                c_2.p("", SquircleDimensionsKt.createStatusBadgeDimensions(group), modifier, null, true, false, null, null, null, group, ((dirty << 3) & 896) | 0x6006, 1000);
                group.endReplaceGroup();
            }
        }
        else {
            group.skipToGroupEnd();
        }
        // As in ProgressPrize, a non-null scope receives a ScreenLambda with the same squircle,
        // modifier and changed value, and mode 11.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(squircle, modifier, changed, 11));
        }
    }
}
