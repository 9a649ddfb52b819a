/*
 * A two-argument composable body whose kind picks one of two stages. Kind 0 wraps a viennaSurface
 * around a CertificateOrderedContent of kind 1 for the same fragment, and other kinds render the
 * main screen from the fragment's view model. Each branch passes shouldExecute the test (intValue
 * & 3) != 2 together with bit 0, and skips to the group end when it returns false.
 */
package app.certificate.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.certificate.ui.CertificateMainComposables;
import app.ui.vienna.ViennaUiUtils;

import certificate.viewmodel.CertificateViewModel;

import ru.telvoro.brarivia.presentation.ui.fragment.CertificateOrderedFragment;

import app.cache.state.q_2;

public final class CertificateOrderedContent implements Function2 {
    public final int kind;
    public final CertificateOrderedFragment fragment;

    public CertificateOrderedContent(CertificateOrderedFragment certificateOrderedFragment, int kind) {
        this.kind = kind;
        this.fragment = certificateOrderedFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // For intValue 2 the first argument is false, so the composer may skip; for 0, 1
                // or 3 it is true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, q_2.d(-1267100172, new CertificateOrderedContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is read from viewModelLazy only when this branch actually
                    // runs.
                    CertificateMainComposables.renderMainScreen((CertificateViewModel) this.fragment.viewModelLazy.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
