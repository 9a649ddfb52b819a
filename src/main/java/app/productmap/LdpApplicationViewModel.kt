package app.productmap

import app.logging2.LoggerHolder
import ldp.navigation.LoadingNavigator
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ldpapplicationfacade.domain.repository.LdpApplicationFacadeRepository
import ru.telvoro.ldpapplicationfacade.presentation.model.LdpApplicationEvent
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

class LdpApplicationViewModel(
    private val productType: ProductType,
    private val draftId: String,
    internal val router: LoadingNavigator,
    private val repository: LdpApplicationFacadeRepository,
) : BaseViewModel() {

    init {
        launchCoroutine(::onError) {
        }
    }


    /**
     * As case 2 of app.account.ErrorDispatcher: the error is logged as a warning and the screen is
     * closed rather than left showing an error state.
     */
    private fun onError(error: Throwable) {
        LoggerHolder.logWarn(error)
        router.navigator.close()
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // An event that is not an LdpApplicationEvent fails this cast with ClassCastException.
        when(viewEvent as LdpApplicationEvent) {
            LdpApplicationEvent.BackClicked -> Unit
        }
        // Every event, whatever its type, ends by leaving the current screen through the router.
        router.navigator.exit()
    }
}
