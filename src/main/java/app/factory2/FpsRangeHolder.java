/*
 * Keeps the target AE FPS range from an AeFpsRangeLegacyQuirk in the given quirks. When quirks.get
 * returns null, fpsRange is null, so callers must handle a null range.
 */
package app.factory2;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirks;

public final class FpsRangeHolder {
    public final Range fpsRange;

    public FpsRangeHolder(Quirks quirks) {
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.fpsRange = null;
        } else {
            this.fpsRange = aeFpsRangeLegacyQuirk.getTargetAeFpsRange();
        }
    }
}
