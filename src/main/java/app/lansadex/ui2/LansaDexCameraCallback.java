/*
 * Forwards a camera bitmap to the fragment's view model as an image-updated event, at most once
 * per fragment, using the fragment's permissionsRequested flag as a one-shot guard.
 */
package app.lansadex.ui2;

import android.graphics.Bitmap;

import ru.telvoro.camera.callback.CameraManagerCallback;
import ru.telvoro.lansadex.presentation.model.LansaDexEvent;
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment;

public final /* synthetic */ class LansaDexCameraCallback implements CameraManagerCallback {
    public final /* synthetic */ LansaDexFragment fragment;

    public /* synthetic */ LansaDexCameraCallback(LansaDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        LansaDexFragment lansaDexFragment = this.fragment;
        // A null bitmap is dropped without setting the flag, so a later non-null bitmap can still
        // be delivered.
        if (lansaDexFragment.permissionsRequested || bitmap == null) {
            return;
        }

        // The flag is set before the event is handled, so any further callback returns early.
        lansaDexFragment.permissionsRequested = true;
        lansaDexFragment.getViewModel().handleEvent(new LansaDexEvent.OnImageUpdated(bitmap));
    }
}
