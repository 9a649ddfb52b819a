/*
 * Opens the all-products screen by building an explicit Intent for AllProductsActivity from the
 * injected context and handing it to the global navigator.
 */
package app.flow.transform

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.mainv2.presentation.navigation.AllProductsRouter
import ru.telvoro.mainv2.presentation.ui.activity.AllProductsActivity

internal class AllProductsRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : AllProductsRouter {
    override fun openAllProducts() {
        val intent = Intent(context, AllProductsActivity::class.java)
        navigator.navigate(intent)
    }
}
