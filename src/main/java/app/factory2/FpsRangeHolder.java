package app.factory2;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;

public final class FpsRangeHolder {
    public final Range fpsRange;

    public FpsRangeHolder(ae.r0_2 quirks) {
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirks.f(AeFpsRangeLegacyQuirk.class);
        // When the lookup gives null, fpsRange is null as well, so readers must handle null.
        if (aeFpsRangeLegacyQuirk == null) {
            this.fpsRange = null;
        } else {
            this.fpsRange = aeFpsRangeLegacyQuirk.a;
        }
    }
}
