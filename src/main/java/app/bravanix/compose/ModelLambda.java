/*
 * Restart callback that calls one of three model composables again with the stored model. Kind 0
 * calls ModelCard, kind 1 calls ModelDetails, and any other value calls QrModelSheet. ModelCard
 * and ModelDetails register this callback with their own kind, so a restart lands back in the
 * function that created it.
 */
package app.bravanix.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.bravanix.BravaNixModel;

public final class ModelLambda implements Function2 {
    public final int kind;
    public final BravaNixModel model;

    public ModelLambda(BravaNixModel model, int i, int i2) {
        this.kind = i2;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // Every branch passes flags derived from the constant 1, not from the second
                // invoke argument.
                BravaNixContentKt.ModelCard(this.model, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                BravaNixContentKt.ModelDetails(this.model, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                QrModelScreens.QrModelSheet(this.model, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
