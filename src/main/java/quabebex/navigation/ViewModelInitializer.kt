/*
 * Creates cashback view models: both ids, and any other, ask the component from
 * CashbackComponentHolder for a view model with three null arguments and ignore the extras. IMPL_0
 * and IMPL_1 are shared instances.
 */
package quabebex.navigation

import cashbackapi.CashbackComponentHolder
import viewmodel.ViewModelExtras

class ViewModelInitializer(
    val id: Int,
) : Function1<ViewModelExtras, Any?> {
    override fun invoke(extras: ViewModelExtras): Any? {
        return when (id) {
            0 -> {
                CashbackComponentHolder.instance.component().createViewModel(null, null, null)
            }
            else -> {
                CashbackComponentHolder.instance.component().createViewModel(null, null, null)
            }
        }
    }

    companion object {
        @JvmField
        val IMPL_0 = ViewModelInitializer(0)

        @JvmField
        val IMPL_1 = ViewModelInitializer(1)
    }
}
