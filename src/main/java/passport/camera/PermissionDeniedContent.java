/*
 * Two Compose content lambdas bound to a PermissionDeniedFragment, selected by classId. With
 * classId 0 the lambda draws a viennaSurface whose body is a second instance with classId 1. That
 * inner lambda calls Content on the fragment's lazily held PermissionsUIActions. In both cases the
 * lambda checks with the composer first, and skips its group when shouldExecute returns false.
 */
package passport.camera;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.eltavo.PermissionsUIActions;
import ru.telvoro.eltavo.presentation.ui.fragment.PermissionDeniedFragment;

public final class PermissionDeniedContent implements Function2 {
    public final int classId;
    public final PermissionDeniedFragment fragment;

    public PermissionDeniedContent(PermissionDeniedFragment permissionDeniedFragment, int i) {
        this.classId = i;
        this.fragment = permissionDeniedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The second argument to composer.shouldExecute depends only on the low two bits of
                    // changed. For example, changed = 2 gives false, while changed = 3 gives true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The inner lambda is built with the same fragment and classId 1, so the
                        // surface body runs the default branch. Passing it through
                        // rememberUpdatedFunction with the composer keeps one remembered wrapper
                        // across recompositions.
                        ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(197141349, new PermissionDeniedContent(fragment, 1), composer), composer, 3072, 7);
                    } else {
                        // When the group is skipped, no surface is built on this pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Every classId other than 0 comes here. The fragment's lazyHelper is read
                    // only when the group runs, so a skipped pass never touches it.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ((PermissionsUIActions) fragment.lazyHelper.getValue()).Content(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
