/*
 * Builds view models from the TalsaRa component: type 0 gives the primary one and any other type
 * gives the secondary one.
 */
package app.lambdas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.productorder.TalsaRaComponentHolder

class ViewModelFactory(val type: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read. Because the cast is unchecked, a mismatch shows up only where
        // the caller uses the result.
        return when (type) {
            0 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                component.createPrimaryViewModel() as T
            }
            else -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                component.createSecondaryViewModel() as T
            }
        }
    }
}
