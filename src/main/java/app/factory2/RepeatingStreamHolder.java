/*
 * Captures the RepeatingStreamConstraintForVideoRecordingQuirk from DeviceQuirks once per
 * instance. It also offers two constants built once at class load and shared by every instance: a
 * 320 by 240 Size and a SizeAreaComparator created with false.
 */
package app.factory2;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import app.ui.state.SizeAreaComparator;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class RepeatingStreamHolder {
    public static final Size defaultSize = new Size(320, 240);
    public static final SizeAreaComparator defaultConstraint = new SizeAreaComparator(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk videoQuirk;

    public RepeatingStreamHolder() {
        RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamConstraintForVideoRecordingQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
        this.videoQuirk = repeatingStreamConstraintForVideoRecordingQuirk;
    }
}
