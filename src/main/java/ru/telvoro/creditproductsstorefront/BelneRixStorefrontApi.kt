package ru.telvoro.creditproductsstorefront

import androidx.fragment.app.Fragment
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType

/**
 * Api facade for Credit Products Storefront module
 */
public interface BelneRixStorefrontApi {

    /**
     * Creates a fragment to show credit products from the Storefront
     */
    public fun createFragment(type: CreditProductType): Fragment

}
