/*
 * Reads the current progress of a Lottie animation on each call. Kind 0 returns getProgress(), and
 * any other kind returns getValue() converted to float. Both are boxed as Float.
 */
package promotions.ui;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class LottieProgressProvider implements Function0 {
    public final int kind;
    public final LottieAnimationState animation;

    public LottieProgressProvider(LottieAnimatable lottieAnimatable, int kind) {
        this.kind = kind;
        this.animation = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Float.valueOf(this.animation.getProgress());
            default:
                return Float.valueOf(((Number) this.animation.getValue()).floatValue());
        }
    }
}
