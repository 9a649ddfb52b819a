/*
 * Hosts the storefront screen. On creation it reads a ProductDetails parcelable from the intent,
 * copies its fields into a Bundle under string keys and shows a StorefrontFragment with those
 * arguments. When the screen becomes visible it registers itself as the navigator's root handler.
 * On destroy it clears the shared storefront component in StorefrontComponentHolder.
 */
package ru.telvoro.storefront.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import app.intents.getParcelableExtraCompat
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.ProductDetails
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment
import app.storefront5.LayoutIds
import app.storefront5.StorefrontComponentHolder
import app.storefront5.ViewIds

class StorefrontActivity : CoreActivity(LayoutIds.storefront_ac) {

    override fun fragmentContainerId(): Int? = ViewIds.fragmentContainer

    // This screen shows no progress indicator
    override fun setProgressVisible(isVisible: Boolean) {}

    override fun onVisible() {
        navigator.setRootHandler(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // A missing extra falls back to ProductType.LOAN with isFromDeepLink false, so the
        // fragment always gets a type name and a deep-link flag.
        val details = intent.getParcelableExtraCompat(
            "product_details",
            ProductDetails::class.java,
        ) ?: ProductDetails(isFromDeepLink = false, productType = ProductType.LOAN)

        navigateToFragment(
            StorefrontFragment().apply {
                this.arguments = Bundle().apply {
                    // The type travels as its enum name, so a reader must convert it back by name,
                    // for example with ProductType.valueOf.
                    putString("key_type", details.productType.name)
                    putString("arg_product_gpc", details.gpc)
                    putString("arg_product_lpc", details.lpc)
                    putString("arg_entry_point", details.entryPoint)
                    putString("arg_currency_code", details.currencyCode)
                    putString("arg_source", details.source)
                    putBoolean("arg_is_deeplink", details.isFromDeepLink)
                }
            },
            false,
            false,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is cleared on every destroy, including one caused by a configuration
        // change.
        StorefrontComponentHolder.INSTANCE.storefrontComponent = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the home (up) item calls onNavigationDone, and every item, home included, still
        // returns the superclass result.
        if (item.itemId == android.R.id.home) {
            onNavigationDone()
        }
        return super.onOptionsItemSelected(item)
    }
}
