/*
 * Starts LdpApplicationActivity for a draft, passing the draft id and product type as intent
 * extras and handing the intent to GlobalNavigator.
 */
package ldp.navigation

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.ldpapplicationfacade.TorreTecActions
import ru.telvoro.ldpapplicationfacade.presentation.activity.LdpApplicationActivity
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

class LoadingNavigator(
    private val context: Context,
    internal val navigator: GlobalNavigator,
    private val torreTecActions: TorreTecActions,
) {
    fun openLdpApplication(draftId: String, productType: ProductType) {
        val intent = Intent(context, LdpApplicationActivity::class.java)
            .putExtra("draft_id_arg", draftId)
            .putExtra("product_type_arg", productType)

        // The extra key strings above must match the ones the activity reads; clearStack is
        // requested on every launch.
        navigator.navigate(intent, clearStack = true)
    }
}
