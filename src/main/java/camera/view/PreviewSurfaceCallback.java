/*
 * Follows a SurfaceHolder's lifecycle and hands its surface to the current request at most once
 * per surface. surfaceChanged records the new size and then tries to provide the surface.
 * surfaceDestroyed acts on the current request, parks it in pendingUseCase and clears every
 * per-surface field. surfaceCreated then calls c() and i.a(null) on the parked request.
 */
package camera.view;

import app.util.CloseableCallback;
import app.window2.DispatchConsumer;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.d1_2;

import java.util.Objects;
import androidx.core.content.ContextCompat;

// SurfaceHolder callback for creating surface to Preview use case.
public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Must equal surfaceSize for provideSurfaceIfReady to proceed; Objects.equals treats two nulls
     * as equal.
     */
    public Size lastSurfaceSize;
    public d1_2 useCase;
    public d1_2 pendingUseCase;
    public CloseableCallback surfaceCallback;
    public Size surfaceSize;
    public final androidx.camera.view.f_2 cameraView;
    /**
     * Stays true from the hand-over until surfaceDestroyed, which blocks a second hand-over of the
     * same surface.
     */
    public boolean surfaceProvided;
    /**
     * Set by surfaceDestroyed and cleared only when surfaceCreated finds a parked request; it
     * stays true if none was parked.
     */
    public boolean pendingRelease;

    public PreviewSurfaceCallback(androidx.camera.view.f_2 cameraView) {
        this.cameraView = cameraView;
        this.surfaceProvided = false;
        this.pendingRelease = false;
    }

    public final boolean provideSurfaceIfReady() {
        androidx.camera.view.f_2 cameraView = this.cameraView;
        Surface surface = cameraView.e.getHolder().getSurface();
        // All three conditions must hold; for example, with lastSurfaceSize 1280x720, a
        // surfaceChanged to 1280x720 provides the surface, while 1920x1080 returns false and waits
        // for another call.
        if (!this.surfaceProvided && this.useCase != null && Objects.equals(this.lastSurfaceSize, this.surfaceSize)) {
            CloseableCallback surfaceCallback = this.surfaceCallback;
            d1_2 request = this.useCase;
            Objects.requireNonNull(request);
            // The request receives the holder's surface, the main-thread executor of the view's
            // context, and a DispatchConsumer wrapping surfaceCallback, which may be null.
            request.a(surface, ContextCompat.getMainExecutor(cameraView.e.getContext()), new DispatchConsumer(surfaceCallback, 2));
            this.surfaceProvided = true;
            cameraView.d = true;
            cameraView.f();
            return true;
        }
        return false;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surfaceSize = new Size(width, height);
        provideSurfaceIfReady();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        d1_2 pending;
        if (this.pendingRelease && (pending = this.pendingUseCase) != null) {
            pending.c();
            pending.i.a(null);
            this.pendingUseCase = null;
            this.pendingRelease = false;
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.surfaceProvided) {
            d1_2 request = this.useCase;
            if (request != null) {
                Objects.toString(request);
                this.useCase.k.a();
            }
        } else {
            d1_2 request = this.useCase;
            if (request != null) {
                Objects.toString(request);
                this.useCase.c();
            }
        }
        // The current request is kept for surfaceCreated; if there is none, any request parked
        // earlier stays in place.
        this.pendingRelease = true;
        d1_2 current = this.useCase;
        if (current != null) {
            this.pendingUseCase = current;
        }
        this.surfaceProvided = false;
        this.useCase = null;
        this.surfaceCallback = null;
        this.surfaceSize = null;
        this.lastSurfaceSize = null;
    }
}
