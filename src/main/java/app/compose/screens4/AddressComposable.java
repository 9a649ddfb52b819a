/*
 * Restart lambda that Compose calls with a Composer to redraw an address row. It sends the same
 * stored address and callback to one of two composables, chosen by variant.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.dadata.Dadata;

import app.cardorder.ui.CardOrderAddressStepKt;

// Recomposition lambda for the address composables.
public final class AddressComposable implements Function2 {

    public final int variant;
    public final Dadata.Address address;
    public final Function1 callback;

    /**
     * The third argument is not stored. Only variant picks the target: 0 goes to the passport
     * address field and every other value goes to the card-order value row.
     */
    public AddressComposable(Dadata.Address address, Function1 callback, int ignored, int variant) {
        this.variant = variant;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Both branches build the mask from updateChangedFlags(1), so no caller flags are
                // stored or passed on.
                PassportFormContent.showAddressField(this.address, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CardOrderAddressStepKt.AddressValueRow(this.address, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
