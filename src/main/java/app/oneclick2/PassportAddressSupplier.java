/*
 * Produces the suggested address for an OneClickPassportView on demand. It invokes the view's
 * suggestedAddressProvider, or returns null when that provider is absent.
 */
package app.oneclick2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rmobile.pojo.obj.oneclick.Address;
import ru.telvoro.rmobile.view.oneclick.OneClickPassportView;

public final class PassportAddressSupplier implements Function0 {
    public final OneClickPassportView view;
    public final int kind;

    public PassportAddressSupplier(OneClickPassportView oneClickPassportView2, int i) {
        this.kind = i;
        this.view = oneClickPassportView2;
    }

    @Override
    public final Object invoke() {
        // The two branches are identical, so any kind value yields the same lookup.
        switch (this.kind) {
            case 0:
                // The provider is fetched on every call, so one set on the view later is picked
                // up.
                Function0 function0 = this.view.suggestedAddressProvider;
                return function0 != null ? (Address) function0.invoke() : null;
            default:
                Function0 function02 = this.view.suggestedAddressProvider;
                return function02 != null ? (Address) function02.invoke() : null;
        }
    }
}
