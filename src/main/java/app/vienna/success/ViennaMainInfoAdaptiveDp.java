package app.vienna.success;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.brokerage.y0_2;

import app.swipe.math.e_2;

import app.util.CommonUtils2;

public final class ViennaMainInfoAdaptiveDp {

    public final float smallDp;
    public final float normalDp;

    // Порог высоты экрана в dp, выше которого берётся normalDp
    public final float screenHeightThresholdDp;

    /**
     * Only the two sizes are configurable, and the threshold is always 800.
     */
    public ViennaMainInfoAdaptiveDp(float smallDp, float normalDp) {
        this.smallDp = smallDp;
        this.normalDp = normalDp;
        this.screenHeightThresholdDp = 800;
    }

    /**
     * Picks one of the two stored sizes from the current screen height.
     */
    public final float resolveDp(Composer composer) {
        if (e_2.a(((Configuration) composer.consume(y0_2.a)).screenHeightDp, this.screenHeightThresholdDp) > 0) {
            return this.normalDp;
        }
        return this.smallDp;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the threshold, which is safe because every instance has the same value,
        // 800.
        if (this != obj) {
            if (obj instanceof ViennaMainInfoAdaptiveDp) {
                ViennaMainInfoAdaptiveDp other = (ViennaMainInfoAdaptiveDp) obj;
                if (e_2.b(this.smallDp, other.smallDp) && e_2.b(this.normalDp, other.normalDp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return Float.hashCode(this.normalDp) + (Float.hashCode(this.smallDp) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concat("ViennaMainInfoAdaptiveDp(small=", e_2.c(this.smallDp), ", normal=", e_2.c(this.normalDp), ")");
    }
}
