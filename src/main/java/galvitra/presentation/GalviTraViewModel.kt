/*
 * Drives the product rename screen. On creation it loads either an account or a card, depending on
 * the kind of entity, and each loader fills the state through GalviTraStateUpdater. Typing
 * replaces the field value in state. A rename click trims the text and runs
 * renameProductCoroutine, which shows the result and navigates back. The account loader writes
 * selectedAccount, and this class reads it only for analytics on rename.
 */
package galvitra.presentation

import melvilio.GalviTraComponentHolder
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.domain.interactor.GalviTraInteractor
import ru.telvoro.productrenamev2.infrastructure.AnalyticsTracker
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.productrenamev2.presentation.navigation.Router

class GalviTraViewModel(
    private val productToRename: ProductToRenameEntity,
    internal val interactor: GalviTraInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    private val analyticsTracker: AnalyticsTracker,
    internal val router: Router
) : BaseViewModel<GalviTraState, CoreViewEvent>(GalviTraState()) {

    internal var selectedAccount: Account? = null

    init {
        when (productToRename) {
            is ProductToRenameEntity.Account -> launchCoroutine { loadAccountCoroutine(productToRename) }
            is ProductToRenameEntity.Card -> launchCoroutine { loadCardCoroutine(productToRename) }
        }
    }

    fun handleEvent(viewEvent: GalviTraEvent) {
        when (viewEvent) {
            is GalviTraEvent.OnRenameButtonClick -> {
                when (productToRename) {
                    is ProductToRenameEntity.Account -> {
                        // Analytics fires only for accounts, and only once the loader has set
                        // selectedAccount. A click before loading finishes tracks nothing.
                        selectedAccount?.also { account -> analyticsTracker.trackAccount(account) }
                    }
                    is ProductToRenameEntity.Card -> Unit
                }
                // Trimming turns "  Travel " into "Travel". An empty result is still sent to the
                // rename.
                val newName = stateData.productNameValue.text.trim()
                // The first lambda sets isLoading back to false, undoing the true value set at the
                // start of renameProductCoroutine.
                launchCoroutine({ updateState { state -> state.copy(isLoading = false) } }) {
                    renameProductCoroutine(productToRename, newName)
                }
            }
            is GalviTraEvent.NameValueChanged -> updateState { state ->
                state.copy(productNameValue = viewEvent.value)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared holder so it keeps no component from this screen after it is cleared.
        GalviTraComponentHolder.component = null
    }

    override fun perform(event: CoreViewEvent) {
        // Any event other than GalviTraEvent throws ClassCastException.
        handleEvent(event as GalviTraEvent)
    }
}
