/*
 * Creates retention view models from the component returned by
 * AccountCloseComponentHolder.getSydeTiaComponent2(), choosing by the index fixed at construction.
 * Indices 0 and 2 return the same retention view model, but first switch the shared retention
 * screen state to the retention screen or to the error screen. Index 1 returns the choice view
 * model, and any other index returns the keeper view model.
 */
package app.compose16

import accountclose.AccountCloseComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

// View model factories for the retention screens, selected by index.
class RetentionViewModelFactories(private val index: Int) : Function1<CreationExtras, Any?> {
    override fun invoke(extras: CreationExtras): Any? {
        return when (index) {
            0 -> {
                val holder = AccountCloseComponentHolder
                // The selection runs on every call of this factory, not only the first, and always
                // before the view model is returned.
                holder.getSydeTiaComponent2().getRetentionScreenState().selectRetentionScreen()
                holder.getSydeTiaComponent2().getRetentionViewModel()
            }
            1 -> AccountCloseComponentHolder.getSydeTiaComponent2().getRetentionChoiceViewModel()
            2 -> {
                val holder = AccountCloseComponentHolder
                holder.getSydeTiaComponent2().getRetentionScreenState().selectErrorScreen()
                holder.getSydeTiaComponent2().getRetentionViewModel()
            }
            else -> AccountCloseComponentHolder.getSydeTiaComponent2().getRetentionKeeperViewModel()
        }
    }

    /**
     * There are four shared instances; index 3 has no case of its own and falls into the else
     * branch.
     */
    companion object {
        @JvmField
        val primaryViewModelFactory = RetentionViewModelFactories(0)

        @JvmField
        val secondViewModelFactory = RetentionViewModelFactories(1)

        @JvmField
        val thirdViewModelFactory = RetentionViewModelFactories(2)

        @JvmField
        val fourthViewModelFactory = RetentionViewModelFactories(3)
    }
}
