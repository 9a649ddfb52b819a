/*
 * Supplies two Compose bodies for a CertificateCreateInfoFragment. Kind 0 renders the fragment's
 * Content from the view model's live state, and kind 1 draws the fragment's BackButton. Which
 * constructor is called fixes the kind.
 */
package certificate.create.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.certificate6.CertificateCreateViewModel;
import app.common.util.CommonFactories;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateInfoFragment;

public final class CertificateCreateInfoContent implements Function2 {
    public final CertificateCreateInfoFragment fragment;
    public final int kind;

    /**
     * The one-argument constructor always produces kind 0.
     */
    public CertificateCreateInfoContent(CertificateCreateInfoFragment certificateCreateInfoFragment) {
        this.kind = 0;
        this.fragment = certificateCreateInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two flag bits equal 2, the first argument is false, which lets the
                // composer skip this body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Turns the view model's state() LiveData into remembered Compose state
                    // through CommonFactories.rememberLiveDataState and hands that state to the
                    // fragment's Content.
                    this.fragment.Content(CommonFactories.rememberLiveDataState(((CertificateCreateViewModel) this.fragment.viewModel.getValue()).state(), composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // The incoming flags are converted but not forwarded; BackButton receives the
                // composer and k_2.w(1) instead.
                this.fragment.BackButton((Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    // The second argument only selects this constructor; the kind is always 1.
    public CertificateCreateInfoContent(CertificateCreateInfoFragment certificateCreateInfoFragment, int i) {
        this.kind = 1;
        this.fragment = certificateCreateInfoFragment;
    }
}
