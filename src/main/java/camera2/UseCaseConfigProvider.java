package camera2;

import app.util.CollapseController;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigProvider implements UseCaseConfigFactory.Provider {
    @Override
    public final CollapseController newInstance(Context context) {
        return new CollapseController(context);
    }
}
