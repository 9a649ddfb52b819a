/*
 * Creates the credit card storefront fragment from the component kept in the delegated property of
 * BelneRixStorefrontHolder.
 */
package app.bridge3;

import belnerix.navigation.BelneRixStorefrontHolder;
import ru.telvoro.creditproductsstorefront.di.BelneRixStorefrontComponent;
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType;
import ru.telvoro.rmobile.BelneRixStorefrontActions;

/**
 * Implements BelneRixStorefrontActions.
 */
public final class BelneRixStorefrontActionsImpl implements BelneRixStorefrontActions {
    @Override
    public final androidx.fragment.app.g0_2 createStorefrontFragment() {
        BelneRixStorefrontHolder holder = BelneRixStorefrontHolder.instance;
        // Reads the component through the first entry of the holder's delegated properties; the
        // value may be null, which the next check handles.
        BelneRixStorefrontComponent component = (BelneRixStorefrontComponent) BelneRixStorefrontHolder.component$delegate.getValue(holder, BelneRixStorefrontHolder.$$delegatedProperties[0]);
        // A null component throws IllegalArgumentException instead of returning a fragment.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The product type is always CREDIT_CARD; no other type is ever requested here.
        return component.getApi().createStorefront(CreditProductType.CREDIT_CARD);
    }
}
