/*
 * Watches display events and calls a() on the PreviewView when the display the view is shown on
 * changes; added and removed displays are ignored.
 */
package camera.view;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class PreviewDisplayListener implements DisplayManager.DisplayListener {
    public final PreviewView previewView;

    public PreviewDisplayListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        PreviewView previewView = this.previewView;
        Display display = previewView.getDisplay();
        // getDisplay returns null while the view is detached, so changes are skipped then; events
        // for other displays never match the id.
        if (display != null && display.getDisplayId() == displayId) {
            previewView.a();
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
