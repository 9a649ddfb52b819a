/*
 * Reads a fraction along a fixed float table. Inputs at or past 0 and 1 return exactly 0 and 1,
 * and any other input maps to one segment between neighbouring entries.
 */
package app.animation5;

import android.view.animation.Interpolator;

import app.util.ext.GeneralUtils;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float stepSize;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Needs two or more values.
        this.stepSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        } else {
            return getInterpolationImpl(input);
        }
    }

    private float getInterpolationImpl(float input) {
        // With 5 values and input 0.6, the floor is 2, the progress is 0.1 and the fraction is
        // 0.4; the min keeps the index pair in bounds.
        int positionFloor = Math.min((int) ((values.length - 1) * input), values.length - 2);

        float localStepSize = stepSize;

        float stepStartValue = values[positionFloor];
        float stepEndValue = values[positionFloor + 1];

        float progressInStep = (input - (positionFloor * localStepSize));
        float fraction = progressInStep / localStepSize;

        return GeneralUtils.mapRange(stepEndValue, stepStartValue, fraction, stepStartValue);
    }
}
