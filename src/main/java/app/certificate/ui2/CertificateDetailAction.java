/*
 * A no-argument callback that asks the fragment's router to open the withdrawal screen and returns
 * Unit. The kind chosen at construction selects a switch branch, but kind 0, kind 1 and any other
 * value all make the same openWithdrawal call, so the result does not depend on it.
 */
package app.certificate.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zalvoria.bridge.ZalvoRiaActionsImpl;

import ru.telvoro.brarivia.presentation.ui.fragment.CertificateDetailFragment;

public final class CertificateDetailAction implements Function0 {
    public final int kind;
    public final CertificateDetailFragment fragment;

    /**
     * Only the fragment reference is stored; getRouter() is called later, each time invoke runs,
     * so the router is looked up per call.
     */
    public CertificateDetailAction(CertificateDetailFragment certificateDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = certificateDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CertificateDetailFragment certificateDetailFragment = this.fragment;
        switch (kind) {
            case 0:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return unit;
            case 1:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl2 = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return unit;
            default:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl3 = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return unit;
        }
    }
}
