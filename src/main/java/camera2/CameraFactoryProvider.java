/*
 * Provider that CameraX calls to build its camera factory; it passes the context, thread
 * configuration, camera selector that limits the available cameras, and retry timeout straight to
 * a new CameraFactoryImpl on each call.
 */
package camera2;

import app.util.CameraFactoryImpl;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override
    public final CameraFactoryImpl newInstance(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasLimiter, long retryTimeoutMillis) throws InitializationException {
        return new CameraFactoryImpl(context, threadConfig, availableCamerasLimiter, retryTimeoutMillis);
    }
}
