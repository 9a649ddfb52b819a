/*
 * Provider that gives CameraX a new Camera2UseCaseConfigFactory built from the given context on
 * each call.
 */
package camera2;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigProvider implements UseCaseConfigFactory.Provider {
    @Override
    public final Camera2UseCaseConfigFactory newInstance(Context context) {
        return new Camera2UseCaseConfigFactory(context);
    }
}
