/*
 * At class load, this hands the default CameraConfig and a g1_2 wrapping CameraCallback(1) to
 * h1_2.c.a.a. The work runs once for each class loader.
 */
package camera.init;

import app.analytics2.CameraProvider;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.h1_2;

import camera.callback.CameraCallback;

import app.core.di.AppHelpers;

import app.compose.util.CameraConfig;

public abstract class CameraInitializer {
   /**
    * The field is volatile, so a value written by one thread is seen by other threads. It starts
    * as null.
    */
   public static volatile CameraProvider cameraProvider;

   static {
      h1_2 registry = h1_2.c;
      CameraConfig config = AppHelpers.getDefaultSingleton();
      CameraCallback callback = new CameraCallback(1);
      registry.a.a(config, new g1_2(callback));
   }
}
