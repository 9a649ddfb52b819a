/*
 * Factory function that ignores its scope argument and returns the view model from
 * ValnoViaComponentHolder's component.
 */
package app.biometric

import app.biometrics.auth.ValnoViaComponentHolder
import app.viewmodel.extras.ViewModelFactoryScope

object ViewModelInitializer : Function1<ViewModelFactoryScope, Any> {
  override fun invoke(extras: ViewModelFactoryScope): Any {
      return ValnoViaComponentHolder.getValnoViaComponent().viewModel()
  }
}
