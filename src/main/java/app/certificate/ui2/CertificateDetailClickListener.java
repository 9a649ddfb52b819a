/*
 * A click listener that ignores the clicked view and, for every kind value, calls openWithdrawal
 * on the router of the fragment it was built with. The fragment is held by reference, and
 * getRouter() runs on each click rather than at construction.
 */
package app.certificate.ui2;

import android.view.View;

import zalvoria.bridge.ZalvoRiaActionsImpl;

import ru.telvoro.brarivia.presentation.ui.fragment.CertificateDetailFragment;

public final class CertificateDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final CertificateDetailFragment fragment;

    public CertificateDetailClickListener(CertificateDetailFragment certificateDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = certificateDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CertificateDetailFragment certificateDetailFragment = this.fragment;
        // Branches 0, 1 and default do the same thing, so passing any new kind value still opens
        // the withdrawal screen.
        switch (kind) {
            case 0:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return;
            case 1:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl2 = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return;
            default:
                ZalvoRiaActionsImpl zalvoRiaActionsImpl3 = CertificateDetailFragment.companion;
                certificateDetailFragment.getRouter().openWithdrawal();
                return;
        }
    }
}
