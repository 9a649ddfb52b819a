/*
 * Picks between two dp sizes by screen height. resolveDp reads the current Configuration through
 * the Composer and returns normalDp on screens taller than the threshold, and smallDp otherwise.
 * Equality, hashing and the text form use only smallDp and normalDp. The constructor always sets
 * the threshold to 800, so it never tells two instances apart.
 */
package app.vienna.success;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.brokerage.CompositionLocals;

import app.swipe.math.FloatUtils;

import app.util.CommonUtils2;

public final class ViennaMainInfoAdaptiveDp {

    public final float smallDp;
    public final float normalDp;

    // Порог высоты экрана в dp, выше которого берётся normalDp
    public final float screenHeightThresholdDp;

    public ViennaMainInfoAdaptiveDp(float smallDp, float normalDp) {
        this.smallDp = smallDp;
        this.normalDp = normalDp;
        this.screenHeightThresholdDp = 800;
    }

    /**
     * Only a positive FloatUtils.compare result picks normalDp; every other result, including
     * zero, falls back to smallDp.
     */
    public final float resolveDp(Composer composer) {
        if (FloatUtils.compare(((Configuration) composer.consume(CompositionLocals.localConfiguration)).screenHeightDp, this.screenHeightThresholdDp) > 0) {
            return this.normalDp;
        }
        return this.smallDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViennaMainInfoAdaptiveDp) {
                ViennaMainInfoAdaptiveDp other = (ViennaMainInfoAdaptiveDp) obj;
                if (FloatUtils.areEqual(this.smallDp, other.smallDp) && FloatUtils.areEqual(this.normalDp, other.normalDp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the smallDp hash by 31 before adding the normalDp hash, so swapping the two
        // values generally changes the hash.
        return Float.hashCode(this.normalDp) + (Float.hashCode(this.smallDp) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concat("ViennaMainInfoAdaptiveDp(small=", FloatUtils.format(this.smallDp), ", normal=", FloatUtils.format(this.normalDp), ")");
    }
}
