/*
 * Opens the address screen through the address API, passing null for both arguments, once
 * addressesProvider is confirmed non-null.
 */
package app.bridge3;

import ru.telvoro.belbevik.AddressesActions;

public final class AddressesActionsImpl implements AddressesActions {
    @Override
    public final void openAddresses() {
        ServiceLocator2.addressesProvider.getClass();
        SecondaryDependencies.getAddressV2Api().open(null, null);
    }
}
