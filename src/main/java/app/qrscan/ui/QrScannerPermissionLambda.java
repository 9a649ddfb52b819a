/*
 * Renders the camera permission screen in two stages selected by mode. Mode 0 places a mode 1
 * instance over the same fragment inside viennaSurface, and mode 1 asks the fragment's permission
 * actions to draw their content. Each stage skips its body when the composer reports nothing to
 * redo.
 */
package app.qrscan.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import app.cache.state.ComposerUtils;
import ru.telvoro.qrscanner.PermissionsUIActions;
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerPermissionFragment;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrScannerPermissionLambda implements Function2 {
    // 0 — обёртка экрана, иначе — его содержимое
    public final int mode;
    public final QrScannerPermissionFragment fragment;

    public QrScannerPermissionLambda(QrScannerPermissionFragment qrScannerPermissionFragment, int i) {
        this.mode = i;
        this.fragment = qrScannerPermissionFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The content lambda is a new mode 1 instance, passed through
                    // rememberUpdatedFunction under its own fixed key.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1621845090, new QrScannerPermissionLambda(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    QrScannerPermissionFragment qrScannerPermissionFragment = this.fragment;
                    // The actions are read from the fragment's permissionLazy on each run of this
                    // body and cast to PermissionsUIActions, so that lazy must produce that type.
                    PermissionsUIActions permission = (PermissionsUIActions) qrScannerPermissionFragment.permissionLazy.getValue();
                    permission.PermissionsContent(composer, j2_2.k(j_2.b));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
