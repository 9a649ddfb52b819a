/*
 * Recompose callback for the about-transfer screen. invoke redraws either the whole screen or its
 * content body, using the stored view model and the Composer supplied by Compose.
 */
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.about.AboutTransferViewModel;

public final class TransferBottomLambda implements Function2 {
    public final int type;
    public final AboutTransferViewModel viewModel;

    /**
     * The changed argument is dropped; both branches use the constant 1 for their flags.
     */
    public TransferBottomLambda(AboutTransferViewModel aboutTransferViewModel, int changed, int type) {
        this.type = type;
        this.viewModel = aboutTransferViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Type 0 calls AboutTransferScreen, and any other value calls AboutTransferContent.
        switch (this.type) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutTransferScreenKt.AboutTransferScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutTransferContentKt.AboutTransferContent(this.viewModel, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
