/*
 * Supplies the suggested address for an OneClickDeliveryAddressView when invoked. It runs the
 * view's current suggestedAddressProvider and gives null if none is set.
 */
package app.oneclick2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rmobile.pojo.obj.oneclick.Address;
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView;

public final class DeliveryAddressSupplier implements Function0 {
    public final OneClickDeliveryAddressView view;
    public final int kind;

    public DeliveryAddressSupplier(OneClickDeliveryAddressView oneClickDeliveryAddressView2, int i) {
        this.kind = i;
        this.view = oneClickDeliveryAddressView2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind follow identical steps, so kind never changes what is
        // returned.
        switch (this.kind) {
            case 0:
                // The provider is fetched at call time rather than captured, so later assignments
                // to the view's field take effect.
                Function0 function0 = this.view.suggestedAddressProvider;
                return function0 != null ? (Address) function0.invoke() : null;
            default:
                Function0 function02 = this.view.suggestedAddressProvider;
                return function02 != null ? (Address) function02.invoke() : null;
        }
    }
}
