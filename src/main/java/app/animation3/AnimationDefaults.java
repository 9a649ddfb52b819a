/*
 * Builds size-animating modifiers and holds a packed unspecified-size sentinel. Each entry point
 * passes the modifier through AlphaModifiers.clipToBounds and attaches an AnimateFloatUtils
 * carrying a finite animation spec, an alignment and an optional finished listener. The default
 * variants substitute a spring spec. EnterExitNode compares against UnspecifiedSize to tell
 * whether a size was recorded.
 */
package app.animation3;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

import animation.AnimationSpecs;
import animation.SpringAnimationSpec;

import app.swipe.math.UnsignedInt;

import compose.layout.ContentAlignment;

import graphics.modifiers.AlphaModifiers;

import kotlin.jvm.functions.Function2;

public abstract class AnimationDefaults {

    /**
     * Sentinel with Integer.MIN_VALUE in both 32-bit halves, that is 0x8000000080000000.
     */
    public static final long UnspecifiedSize;

    // Packs the same value into both halves of the size
    static {
        long unspecified = Integer.MIN_VALUE;
        // Sign extension turns the long into 0xFFFFFFFF80000000. The mask keeps only its low half
        // (0x80000000) and the shift supplies the high half, so the high bits hold MIN_VALUE
        // rather than the extended ones.
        UnspecifiedSize = unspecified & 0xffffffffL | unspecified << 32;
    }

    public static final Modifier animateSize(Modifier modifier, FiniteAnimationSpec finiteAnimationSpec, Function2 finishedListener) {
        return AlphaModifiers.clipToBounds(modifier).l(new AnimateFloatUtils(finiteAnimationSpec, androidx.compose.ui.b.a, finishedListener));
    }

    public static Modifier animateSizeDefault(Modifier modifier, FiniteAnimationSpec sizeAnimationSpec, int defaultMask) {
        // When bit 0 of defaultMask is set, the caller's spec is replaced by a spring whose
        // threshold packs 1 into both halves (0x0000000100000001).
        if ((1 & defaultMask) != 0) {
            long threshold = 1;
            sizeAnimationSpec = AnimationSpecs.spring(0.0f, 400.0f, new UnsignedInt(threshold & 0xffffffffL | threshold << 32), 1);
        }
        return animateSize(modifier, sizeAnimationSpec, null);
    }

    /**
     * Unlike animateSizeDefault, this always uses that spring, takes the alignment from the caller
     * and registers no finished listener.
     */
    public static Modifier animateSizeWithInterpolator(Modifier modifier, ContentAlignment alignment) {
        long threshold = 1;
        SpringAnimationSpec spring = AnimationSpecs.spring(0.0f, 400.0f, new UnsignedInt(threshold & 0xffffffffL | threshold << 32), 1);
        return AlphaModifiers.clipToBounds(modifier).l(new AnimateFloatUtils(spring, alignment, null));
    }
}
