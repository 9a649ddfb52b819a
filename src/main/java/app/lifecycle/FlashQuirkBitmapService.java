/*
 * Holds a single flag that is fixed at construction, either from a camera quirk lookup picked by
 * an int selector or from a given boolean, and returns it from both HardwareBitmapService methods.
 * The same flag gates two scans over lists of Camera2 capture requests. They report whether any
 * request asks for torch flash or for an auto or always-flash exposure mode. A static helper
 * rebuilds a capture config with its flash mode option set to off, and it does not read the flag.
 */
package app.lifecycle;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.k0_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import app.sizing.DimensionSize;
import camera.core.CoreDeviceQuirks;
import camera.device.Camera2DeviceQuirks;
import camera.options.RequestOptionSet;
import camera.quirk.QuirkRegistry;

import coil3.util.HardwareBitmapService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FlashQuirkBitmapService implements HardwareBitmapService {

    public final boolean flashStopEnabled;

    /**
     * Selector 4 reads UseTorchAsFlashQuirk from the passed registry, and every other value reads
     * Preview3AThreadCrashQuirk, so an unknown selector falls through to the latter.
     */
    public FlashQuirkBitmapService(QuirkRegistry quirks, int i) {
        switch (i) {
            case 4:
                this.flashStopEnabled = quirks.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.flashStopEnabled = quirks.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    /**
     * Uses the static device quirk tables rather than a registry. Selectors 3 and 5 each pick
     * their own quirk, and any other value checks StillCaptureFlashStopRepeatingQuirk. A quirk
     * counts as present when the lookup is non-null.
     */
    public FlashQuirkBitmapService(int i) {
        switch (i) {
            case 3:
                this.flashStopEnabled = Camera2DeviceQuirks.QUIRKS.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            case 5:
                this.flashStopEnabled = CoreDeviceQuirks.QUIRKS.get(SurfaceOrderQuirk.class) != null;
                return;
            default:
                this.flashStopEnabled = Camera2DeviceQuirks.QUIRKS.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
        }
    }

    public FlashQuirkBitmapService(boolean enabled) {
        super();
        this.flashStopEnabled = enabled;
    }

    @Override
    public boolean a() {
        return this.flashStopEnabled;
    }

    /**
     * The size is ignored, so the answer is the same for every dimension.
     */
    @Override
    public boolean b(DimensionSize dimensionSize) {
        return this.flashStopEnabled;
    }

    /**
     * Returns true on the first request whose FLASH_MODE is 2, which is torch in Camera2. Requests
     * with no flash mode set are skipped. An empty list, a false flag or enabled=false all give
     * false.
     */
    public boolean hasTorchFlashRequest(ArrayList requests, boolean enabled) {
        if (this.flashStopEnabled && enabled) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasAeModeRequest(ArrayList requests, boolean enabled) {
        // Both the stored flag and the caller's enabled argument must be true, otherwise the list
        // is not read at all.
        if (this.flashStopEnabled && enabled) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // AE modes 2 and 3 are the auto-flash and always-flash modes
                if (aeMode != 2 && aeMode != 3) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    // Copies the capture config with the flash mode forced off
    public static l0_2 withFlashOff(l0_2 config) {
        // Builds the copy step by step: the source's c field, each surface, the source's b
        // options, and last a fresh option set holding only FLASH_MODE 0, which is off in Camera2.
        k0_2 builder = new k0_2();
        builder.c = config.c;
        // Surfaces are read through an unmodifiable view, so the source list is only iterated,
        // never changed.
        Iterator it = Collections.unmodifiableList(config.a).iterator();
        while (it.hasNext()) {
            p0_2 surface = (p0_2) it.next();
            builder.a.add(surface);
        }
        builder.c(config.b);
        a1_2 options = a1_2.b();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer flashOff = 0;
        options.K0(RequestOptionSet.optionFor(key), flashOff);
        builder.c(new RequestOptionSet(d1_2.a(options), 18));
        return builder.d();
    }
}
