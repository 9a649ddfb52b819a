/*
 * Supplies shared initializers that, when invoked, fetch the interactor, repository or analytics
 * object from the SollaBex component held by its singleton holder, chosen by the kind given at
 * construction.
 */
package app.bravitro.nav

import app.bravitro.create.SollaBexComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("IMPLICIT_CAST_TO_ANY")
internal class ComponentViewModelInitializer(
    private val kind: Int
) : (CreationExtras) -> Any {
    override fun invoke(extras: CreationExtras): Any = when (kind) {
        0 -> SollaBexComponentHolder.INSTANCE.sollaBexComponent.getInteractor()
        1 -> SollaBexComponentHolder.INSTANCE.sollaBexComponent.getRepository()
        else -> SollaBexComponentHolder.INSTANCE.sollaBexComponent.getAnalytics()
    }

    /**
     * Kind 2, like any value other than 0 or 1, selects analytics.
     */
    companion object {
        val FIRST_FACTORY = ComponentViewModelInitializer(0)
        val SECOND_FACTORY = ComponentViewModelInitializer(1)
        val THIRD_FACTORY = ComponentViewModelInitializer(2)
    }
}
