/*
 * Interpolates a circular reveal for animators: centre X, centre Y and radius each move linearly
 * from the start value to the end value by the animation fraction, and all three are written into
 * one shared result object.
 */
package ui.circularreveal;

import android.animation.TypeEvaluator;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    // Reused for every frame, so the returned value is only valid until the next call
    public final RevealInfo tempRevealInfo = new RevealInfo(0f, 0f, 0f);

    @Override
    public final Object evaluate(float f, Object startValueObj, Object endValueObj) {
        RevealInfo startValue = (RevealInfo) startValueObj;
        RevealInfo endValue = (RevealInfo) endValueObj;
        // lerp gives start + (end - start) * f; for example, centerX 10 to 50 at f 0.5 gives 30,
        // and radius 0 to 100 at f 0.25 gives 25.
        float centerX = MathUtils.lerp(startValue.centerX, endValue.centerX, f);
        float centerY = MathUtils.lerp(startValue.centerY, endValue.centerY, f);
        float radius = MathUtils.lerp(startValue.radius, endValue.radius, f);
        RevealInfo revealInfo = this.tempRevealInfo;
        revealInfo.centerX = centerX;
        revealInfo.centerY = centerY;
        revealInfo.radius = radius;
        return revealInfo;
    }
}
