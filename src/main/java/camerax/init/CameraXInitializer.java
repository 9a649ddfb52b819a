/*
 * Registers the default CameraConfig with a callback wrapper in a static registry, once, when the
 * class is initialized; sessionHandler is volatile so writes are seen across threads.
 */
package camerax.init;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.h1_2;

import app.analytics2.CameraProvider;
import app.compose.util.CameraConfig;
import app.core.di.AppHelpers;

import camera.CameraCallback;

public abstract class CameraXInitializer {
    public static volatile CameraProvider sessionHandler;

    static  {
        h1_2 registry = h1_2.c;
        CameraConfig config = AppHelpers.getDefaultSingleton();
        CameraCallback callback = new CameraCallback(2);
        registry.a.a(config, new g1_2(callback));
    }
}
