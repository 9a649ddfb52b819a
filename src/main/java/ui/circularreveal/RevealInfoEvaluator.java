package ui.circularreveal;

import android.animation.TypeEvaluator;

import app.composeutil.ElnoLioHelpers;

public final class RevealInfoEvaluator implements TypeEvaluator {
    /**
     * This instance is shared, so every animator using it writes into the same tempRevealInfo.
     */
    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    // Reused for every frame, so the returned value is only valid until the next call
    public final RevealInfo tempRevealInfo = new RevealInfo();

    @Override
    public final Object evaluate(float f, Object startValueObj, Object endValueObj) {
        RevealInfo startValue = (RevealInfo) startValueObj;
        RevealInfo endValue = (RevealInfo) endValueObj;
        float centerX = ElnoLioHelpers.lerp(startValue.centerX, endValue.centerX, f);
        float centerY = ElnoLioHelpers.lerp(startValue.centerY, endValue.centerY, f);
        float radius = ElnoLioHelpers.lerp(startValue.radius, endValue.radius, f);
        RevealInfo revealInfo = this.tempRevealInfo;
        revealInfo.centerX = centerX;
        revealInfo.centerY = centerY;
        revealInfo.radius = radius;
        return revealInfo;
    }
}
