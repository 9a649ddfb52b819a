/*
 * A composable body lambda that renders the stored CertificateMainState with the stored slot
 * content. Id 0 calls CertificateMainComposables.renderMainState and any other id calls
 * CertificateCategoryComposables.renderMainBody. Both branches pass k_2.w(1) as the last argument.
 */
package app.certificate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.events3.CertificateMainState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    public final Function1 mainSlotContent;
    public final int id;
    public final CertificateMainState state;

    /**
     * The last argument picks the branch.
     */
    public ComposeSlotLambda(CertificateMainState certificateMainState, Function1 function1, int contentHashCode, int i) {
        this.id = i;
        this.state = certificateMainState;
        this.mainSlotContent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changed = k_2.w(1);
                CertificateMainComposables.renderMainState(this.state, this.mainSlotContent, composer2, changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int changed2 = k_2.w(1);
                CertificateCategoryComposables.renderMainBody(this.state, this.mainSlotContent, composer3, changed2);
                return Unit.INSTANCE;
        }
    }
}
