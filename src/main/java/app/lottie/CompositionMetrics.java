/*
 * Abstract contract for measuring a LottieComposition: subclasses return its height and its width
 * as floats.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;

public abstract class CompositionMetrics {

    public abstract float computeHeight(LottieComposition composition);

    public abstract float computeWidth(LottieComposition composition);
}
