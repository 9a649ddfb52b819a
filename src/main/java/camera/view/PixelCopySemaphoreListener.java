/*
 * Releases one permit on the shared Semaphore when a PixelCopy request finishes, whatever
 * copyResult reports, so a thread waiting on it wakes after either success or failure.
 */
package camera.view;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopySemaphoreListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopySemaphoreListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        this.semaphore.release();
    }
}
