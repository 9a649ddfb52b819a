/*
 * Holds the result of looking up ExtraCroppingQuirk in DeviceQuirks at construction. Both switch
 * branches do the same lookup, so the int argument never changes the outcome.
 */
package app.factory2;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class ExtraCroppingHolder {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    public ExtraCroppingHolder(int i) {
        switch (i) {
            case 1:
                this.extraCroppingQuirk = (ExtraCroppingQuirk) DeviceQuirks.get(ExtraCroppingQuirk.class);
                return;
            default:
                this.extraCroppingQuirk = (ExtraCroppingQuirk) DeviceQuirks.get(ExtraCroppingQuirk.class);
                return;
        }
    }
}
