/*
 * Collects capture options into an a1_2 container and wraps them in a DependencyFactory when
 * built.
 */
package camera.control;

import app.util.DispatchingListener;

import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.d1_2;

import app.factory2.DependencyFactory;

public final class CaptureOptionsBuilder implements ExtendableBuilder {

   public final a1_2 options = a1_2.b();


   /**
    * Creates an empty builder and hands it, with the source config, to a DispatchingListener that
    * is passed to config.H before the builder is returned.
    */
   public static CaptureOptionsBuilder fromConfig(Config config) {
      CaptureOptionsBuilder builder = new CaptureOptionsBuilder();
      DispatchingListener listener = new DispatchingListener(16, builder, config);
      config.H(listener);
      return builder;
   }

   public final DependencyFactory build() {
    d1_2 bundle = d1_2.a(this.options);
    return new DependencyFactory(bundle, 18);
   }

   @Override
   public final MutableConfig a() {
      throw null;
   }
}
