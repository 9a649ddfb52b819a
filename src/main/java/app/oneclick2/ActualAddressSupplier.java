/*
 * Supplies the suggested address for an OneClickActualAddressView on demand. It calls the view's
 * suggestedAddressProvider and returns null when no provider is set.
 */
package app.oneclick2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rmobile.pojo.obj.oneclick.Address;
import ru.telvoro.rmobile.view.oneclick.OneClickActualAddressView;

public final class ActualAddressSupplier implements Function0 {
    public final OneClickActualAddressView view;
    public final int kind;

    public ActualAddressSupplier(OneClickActualAddressView oneClickActualAddressView2, int i) {
        this.kind = i;
        this.view = oneClickActualAddressView2;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same lookup, so each kind value gives the same result.
        switch (this.kind) {
            case 0:
                // The field is read on each invoke, so a provider assigned after this supplier was
                // created is still used.
                Function0 function0 = this.view.suggestedAddressProvider;
                return function0 != null ? (Address) function0.invoke() : null;
            default:
                Function0 function02 = this.view.suggestedAddressProvider;
                return function02 != null ? (Address) function02.invoke() : null;
        }
    }
}
