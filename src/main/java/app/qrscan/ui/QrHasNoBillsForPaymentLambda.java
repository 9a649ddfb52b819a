/*
 * Renders the "no bills for payment" screen in two stages selected by mode. Mode 0 places a mode 1
 * instance over the same fragment inside viennaSurface, and mode 1 shows the no-bills content. In
 * both stages the body runs only when the composer says it must; otherwise the group is skipped.
 */
package app.qrscan.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import qrscanner.ui.NoBillsScreen;
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder;
import ru.telvoro.qrscanner.presentation.ui.fragment.QrHasNoBillsForPaymentFragment;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrHasNoBillsForPaymentLambda implements Function2 {
    // 0 — обёртка экрана, иначе — его содержимое
    public final int mode;
    public final QrHasNoBillsForPaymentFragment fragment;

    public QrHasNoBillsForPaymentLambda(QrHasNoBillsForPaymentFragment qrHasNoBillsForPaymentFragment, int i) {
        this.mode = i;
        this.fragment = qrHasNoBillsForPaymentFragment;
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
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1454585150, new QrHasNoBillsForPaymentLambda(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    QrHasNoBillsForPaymentFragment qrHasNoBillsForPaymentFragment = this.fragment;
                    // The state holder is read from the fragment's billsLazy on each run of this
                    // body and cast to QrScannerNavigationStateHolder, so that lazy must produce
                    // that type. The second argument is passed as null.
                    NoBillsScreen.showNoBills((QrScannerNavigationStateHolder) qrHasNoBillsForPaymentFragment.billsLazy.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
