/*
 * Implements SpecialOffersApi by exposing the interactor's offer stream and rendering a carousel
 * composable. The carousel builds a view-model initializer from its arguments and resolves the
 * current ViewModelStoreOwner. It then obtains a SpecialOffersViewModel through a factory wrapping
 * that initializer and passes it to the offers screen.
 */
package specialoffers4

import app.apibridge.ApiCallAdapter
import specialoffers3.SpecialOffersComposables
import app.compose.support.ComposeSupportHelpers
import app.compose9.ViewModelStoreOwners
import app.coroutines.dispatch.SpecialOffersViewModel
import app.viewmodel.extras.EmptyCreationExtras
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import valvolio.di.ComponentPropertyReference
import compose.duration.StateLambda
import app.state3.InitializerRegistry
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.specialoffers.SpecialOffersApi
import ru.telvoro.specialoffers.domain.interactor.SpecialOffersInteractor

class SpecialOffersApiImpl(
  private val provideSpecialOffersViewModel: ApiCallAdapter,
  private val interactor: ComponentPropertyReference,
) : SpecialOffersApi {
  /**
   * Resolves the interactor on each call and returns its observeOffers result.
   */
  override fun listenSpecOffers() = interactor.invoke<SpecialOffersInteractor>().observeOffers()

  @Composable
  override fun SpecOffersCarousel(
    category: Long?,
    action: OpenPropositionParams?,
    title: String?,
    showEmpty: Boolean,
  ) {
    // Keyed on this and all four arguments, so the initializer is rebuilt only when one of them
    // changes; the lambda ignores its parameter.
    val initializer = remember(this, category, action, title, showEmpty) {
      { _: Any? -> provideSpecialOffersViewModel.createFactory(category, action, title, showEmpty) }
    }
    val owner = ViewModelStoreOwners.current()
    // Throws IllegalStateException when the composition provides no owner.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel: SpecialOffersViewModel = ComposeSupportHelpers.obtainViewModel(
      SpecialOffersViewModel::class,
      owner,
      null,
      InitializerRegistry.createFactory(SpecialOffersViewModel::class.java, StateLambda(2), initializer),
      // Use the owner's default extras when it provides them
      if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras,
    )
    // The screen receives only the view model, not the raw carousel arguments.
    SpecialOffersComposables.SpecialOffersScreen(model = viewModel)
  }
}
