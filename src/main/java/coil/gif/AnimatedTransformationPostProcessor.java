package coil.gif;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import coil3.gif.AnimatedTransformation;

import kotlin.NoWhenBranchMatchedException;

import ma.k_2;

public final class AnimatedTransformationPostProcessor implements PostProcessor {

    public final AnimatedTransformation transformation;

    public AnimatedTransformationPostProcessor(AnimatedTransformation animatedTransformation) {
        this.transformation = animatedTransformation;
    }

    @Override
    public final int onPostProcess(Canvas canvas) {
        k_2 pixelOpacity = this.transformation.a();
        // Values follow PostProcessor: 0 leaves opacity unchanged, -3 is PixelFormat.TRANSLUCENT
        // and -1 is PixelFormat.OPAQUE.
        switch (pixelOpacity) {
            case UNCHANGED:
                return 0;
            case TRANSLUCENT:
                return -3;
            case OPAQUE:
                return -1;
            default:
                // Reached only if k_2 gains a constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
