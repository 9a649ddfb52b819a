/*
 * Adapts a coil AnimatedTransformation to the platform PostProcessor hook: the decoder's canvas
 * goes to transform, and the PixelOpacity that transform returns becomes the int result.
 */
package coil.gif;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import coil3.gif.AnimatedTransformation;
import coil3.gif.PixelOpacity;

import kotlin.NoWhenBranchMatchedException;

public final class AnimatedTransformationPostProcessor implements PostProcessor {

    public final AnimatedTransformation transformation;

    public AnimatedTransformationPostProcessor(AnimatedTransformation animatedTransformation) {
        this.transformation = animatedTransformation;
    }

    @Override
    public final int onPostProcess(Canvas canvas) {
        PixelOpacity pixelOpacity = this.transformation.transform(canvas);
        // Results are PixelFormat values: UNKNOWN (0) leaves opacity as decoded, TRANSLUCENT is -3
        // and OPAQUE is -1.
        switch (pixelOpacity) {
            case UNCHANGED:
                return 0;
            case TRANSLUCENT:
                return -3;
            case OPAQUE:
                return -1;
            default:
                // Reached only if PixelOpacity gains a constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
