/*
 * Supplies EridCopyViewModel to viewModel(): it returns the special offers component's dependency
 * and throws if that component is null.
 */
package specialoffers

import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutines.dispatch.EridCopyViewModel
import specialoffers4.SpecialOffersComponentHolder

internal object SpecialOffersViewModelInitializer : Function1<CreationExtras, EridCopyViewModel> {
	override fun invoke(extras: CreationExtras): EridCopyViewModel =
		requireNotNull(SpecialOffersComponentHolder.INSTANCE.specialOffersComponent).dependency
}
