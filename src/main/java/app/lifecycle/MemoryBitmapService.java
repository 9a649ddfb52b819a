/*
 * Answers two yes/no checks. a() returns a result cached under a shared lock and recomputed from
 * how many entries a listing returns. b() accepts only sizes larger than 100 on both sides.
 */
package app.lifecycle;

import android.os.SystemClock;

import app.sizing.DimensionPixels;
import app.sizing.DimensionSize;

import coil3.size.Dimension;
import coil3.util.HardwareBitmapService;

public final class MemoryBitmapService implements HardwareBitmapService {
    @Override // coil3.util.HardwareBitmapService
    public final boolean a() {
        boolean allowed;
        synchronized (coil3.util.b.a) {
            // Refreshes the cached result after 30 calls or 30 seconds
            if (coil3.util.b.c++ >= 30 || SystemClock.uptimeMillis() > coil3.util.b.d + 30000) {
                coil3.util.b.c = 0;
                coil3.util.b.d = SystemClock.uptimeMillis();
                // A null listing counts as zero entries, so it yields true; with 800 or more
                // entries the cached answer becomes false.
                String[] entries = coil3.util.b.b.list();
                coil3.util.b.e = (entries == null ? new String[0] : entries).length < 800;
            }
            allowed = coil3.util.b.e;
        }
        return allowed;
    }

    @Override // coil3.util.HardwareBitmapService
    public final boolean b(DimensionSize dimensionSize) {
        Dimension width = dimensionSize.width;
        int undefined = Integer.MAX_VALUE;
        // A dimension that is not DimensionPixels counts as Integer.MAX_VALUE and so passes. For
        // example, 120x80 gives false, while an undefined width with a height of 200 gives true.
        if ((width instanceof DimensionPixels ? ((DimensionPixels) width).px : Integer.MAX_VALUE) > 100) {
            Dimension height = dimensionSize.height;
            if ((height instanceof DimensionPixels ? ((DimensionPixels) height).px : undefined) > 100) {
                return true;
            }
        }
        return false;
    }
}
