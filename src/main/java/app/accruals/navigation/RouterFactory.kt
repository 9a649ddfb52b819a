/*
 * Supplies the Router when a view model is created: it ignores the creation extras and returns the
 * router from the shared accruals component holder.
 */
package app.accruals.navigation

import accruals.AccrualsComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras
import ru.telvoro.accruals.presentation.navigation.Router

object RouterFactory : (CreationExtras) -> Router {

    override fun invoke(extras: CreationExtras): Router {
        return AccrualsComponentHolder.INSTANCE.accrualsComponent2.router()
    }
}
