/*
 * Opens the storefront screen. The router packs the product arguments into a single ProductDetails
 * object and attaches it to an Intent for StorefrontActivity under the "product_details" key. It
 * then passes the Intent to the global navigator instead of starting it directly.
 */
package app.storefront

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.ProductDetails
import ru.telvoro.storefront.presentation.navigation.Router
import ru.telvoro.storefront.presentation.ui.activity.StorefrontActivity

class StorefrontRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {
    override fun openStorefront(
        productType: ProductType,
        productId: String?,
        redirectUrl: String?,
        callbackUrl: String?,
        iconUrl: String?,
        hideToolbar: Boolean?,
    ) {
        // A null hideToolbar becomes false, so the details never carry a null toolbar flag.
        val extras = ProductDetails(
            productId = productId,
            redirectUrl = redirectUrl,
            iconUrl = iconUrl,
            hideToolbar = hideToolbar ?: false,
            type = productType,
            callbackUrl = callbackUrl,
        )
        // The Intent is built here but sent through the navigator, which decides how it is
        // started.
        Intent(context, StorefrontActivity::class.java)
            .apply { putExtra("product_details", extras) }
            .also { navigator.navigateTo(it) }
    }
}
