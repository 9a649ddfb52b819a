/*
 * A p0_2 subclass that keeps a reference to a camera view and a crop rectangle, which starts as
 * null.
 */
package camera.view;

import android.graphics.PointF;
import android.graphics.Rect;

import androidx.camera.core.p0_2;

public final class PreviewViewState extends p0_2 {

    static {
        new PointF(2.0f, 2.0f);
    }

    public final androidx.camera.view.c_2 cameraView;
    public Rect cropRect = null;

    public PreviewViewState(androidx.camera.view.c_2 cameraView) {
        this.cameraView = cameraView;
    }
}
