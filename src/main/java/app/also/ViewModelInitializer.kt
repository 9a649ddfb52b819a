/*
 * Ignores the creation extras and returns the view model factory from the holder's single
 * component.
 */
package app.also

import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelInitializer : (CreationExtras) -> Any {

	override fun invoke(extras: CreationExtras): Any =
		AlsoV2ComponentHolder.INSTANCE.alsoV2Component.getViewModelFactory()
}
