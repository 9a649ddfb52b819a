/*
 * Lazily reads one locality name from a held address and wraps it as an Option when invoked. The
 * variant chosen at construction decides the field: 0 reads the settlement, and any other value
 * reads the city. A null field becomes Option.None, so callers never receive a raw null.
 */
package app.forms.address;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel;
import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.core.utils.Option;

public final class AddressOptionSupplier implements Function0 {
    public final int variant;
    public final Dadata.Address address;

    public AddressOptionSupplier(Dadata.Address address, int variant) {
        this.variant = variant;
        this.address = address;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        // Example: variant 0 with a null settlement yields Option.None.INSTANCE; variant 5 falls
        // to the default branch and reads the city instead.
        switch (this.variant) {
            case 0:
                String settlementWithType = this.address.getSettlementWithType();
                if (settlementWithType != null) {
                    obj = new Option.Some(settlementWithType);
                } else {
                    obj = Option.None.INSTANCE;
                }
                return obj;
            default:
                String cityWithType = this.address.getCityWithType();
                if (cityWithType != null) {
                    return new Option.Some(cityWithType);
                }
                return Option.None.INSTANCE;
        }
    }
}
