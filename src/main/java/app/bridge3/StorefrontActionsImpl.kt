/*
 * Builds an intent for the storefront activity that is preset to loan products.
 */
package app.bridge3

import android.content.Context
import android.content.Intent
import ru.telvoro.mirovan.StorefrontActions
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.ProductDetails
import ru.telvoro.storefront.presentation.ui.activity.StorefrontActivity

class StorefrontActionsImpl : StorefrontActions {
    override fun createStorefrontIntent(context: Context): Intent {
        val productDetails = ProductDetails(productType = ProductType.LOAN)
        val intent = Intent(context, StorefrontActivity::class.java)
        // A new ProductDetails of type LOAN is stored under the key product_details, so every
        // intent built here carries the loan type.
        intent.putExtra("product_details", productDetails)
        return intent
    }
}
