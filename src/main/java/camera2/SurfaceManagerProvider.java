/*
 * Provider for the CameraX device surface manager; each call builds a new ResultAdapter from the
 * context, camera manager and set of available camera ids.
 */
package camera2;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import app.bridge.ResultAdapter;

import java.util.Set;

public final class SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override
    public final ResultAdapter newInstance(Context context, Object cameraManager, Set availableCameraIds) throws InitializationException {
        try {
            return new ResultAdapter(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
