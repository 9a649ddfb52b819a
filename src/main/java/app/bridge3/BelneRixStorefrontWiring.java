/*
 * Creates the storefront fragment for the PL credit product type by reading the component held in
 * the BelneRixStorefrontHolder singleton and asking that component's API for a fragment.
 */
package app.bridge3;

import belnerix.navigation.BelneRixStorefrontHolder;

import ru.telvoro.creditproductsstorefront.di.BelneRixStorefrontComponent;
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType;
import ru.telvoro.storefront.BelneRixStorefrontActions;

public final class BelneRixStorefrontWiring implements BelneRixStorefrontActions {

    @Override
    public final androidx.fragment.app.g0_2 createBelneRixFragment() {
        // The discarded getClass() calls act as null checks. A null provider or holder throws
        // NullPointerException before the component is read.
        ServiceLocator2.belneRixStorefrontProvider.getClass();
        BelneRixStorefrontHolder holder = BelneRixStorefrontHolder.instance;
        holder.getClass();
        BelneRixStorefrontComponent component = (BelneRixStorefrontComponent) BelneRixStorefrontHolder.componentDelegate.getValue(holder, BelneRixStorefrontHolder.properties[0]);
        if (component != null) {
            return component.getApi().createFragment(CreditProductType.PL);
        }
        // Reached when the delegated component property returns null; no fragment is built then.
        throw new IllegalArgumentException("Required value was null.");
    }
}
