/*
 * A two-argument composable body that takes the Composer and an integer of change flags, with its
 * kind picking one of two stages. Kind 0 draws a viennaSurface whose content is a new
 * CertificateMainContent of kind 1 for the same fragment, wrapped by q_2.d. Every other kind sets
 * the scrim colour from ColorTokens and renders the certificate main content from the fragment's
 * view model. Both stages skip their work and jump to the group end when shouldExecute returns
 * false.
 */
package app.certificate.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.certificate.ui.CertificateCategoryComposables;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;

import certificate.viewmodel.CertificateViewModel;

import ru.telvoro.brarivia.presentation.ui.fragment.CertificateMainFragment;

import systembar.ui.SystemBarsEffectKt;

import app.cache.state.q_2;

public final class CertificateMainContent implements Function2 {
    public final int kind;
    public final CertificateMainFragment fragment;

    public CertificateMainContent(CertificateMainFragment certificateMainFragment, int kind) {
        this.kind = kind;
        this.fragment = certificateMainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean changed = false;
        CertificateMainFragment certificateMainFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                // When the low two bits equal 2, for example intValue 2 or 6, changed stays false
                // and shouldExecute may let the composer skip; values such as 0, 1 or 3 set it to
                // true.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(changed, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, q_2.d(-71652028, new CertificateMainContent(certificateMainFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                boolean execute = composer.shouldExecute(changed, intValue & 1);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    SystemBarsEffectKt.ScrimColorEffect(ColorTokens.dynamicColorLowerG(composer), composer, 0);
                    // The view model is taken from viewModelLazy each time this branch renders,
                    // not when the lambda is built.
                    CertificateCategoryComposables.renderMainContent((CertificateViewModel) certificateMainFragment.viewModelLazy.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
