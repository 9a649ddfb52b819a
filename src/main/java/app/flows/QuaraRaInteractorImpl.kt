/*
 * Drives a card flow from a refresh signal: each refresh pushes a new object, and observeCard
 * switches to a fresh inner flow per signal, dropping consecutive equal results. Updating the
 * reference and toggling the favourite flag both end with a refresh. The referenceRequested flag
 * is shared with SalaryReferenceCheckLambda, which reads and resets it.
 */
package app.flows

import androidx.paging.l_2
import app.flow.FlowUtils
import app.flow.MutableStateFlow2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.SalaryReference
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.quarara.ConfigActions
import ru.telvoro.quarara.MainProductsCacheActions
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.quarara.infrastructure.FavouritesPreferences
import ru.telvoro.quarara.presentation.navigation.Router

class QuaraRaInteractorImpl(
    clientManager: ClientManager,
    val mainProductsCacheActions: MainProductsCacheActions,
    val favouritesPreferences: FavouritesPreferences,
    notificationInteractor: NotificationInteractor,
    resourceManager: ResourceManager,
    val router: Router,
    configActions: ConfigActions
) : QuaraRaInteractor {

    val clientManager: ClientManager = clientManager
    val notificationInteractor: NotificationInteractor = notificationInteractor
    val resourceManager: ResourceManager = resourceManager
    /**
     * Set by updateCardReference and cleared by SalaryReferenceCheckLambda once a non-loading
     * result arrives, so each request is reported once.
     */
    var referenceRequested: Boolean = false
    val configActions: ConfigActions = configActions
    val refreshSignal: MutableStateFlow2 = FlowUtils.mutableStateFlow(Any())

    override fun observeCard(): Flow<*> {
        return FlowUtils.distinctUntilChanged(
            FlowUtils.flatMapLatest(
                refreshSignal,
                l_2(null, this, 10)
            )
        )
    }

    // A fresh object always differs from the current one, so observers reload
    override suspend fun refreshCard() {
        refreshSignal.updateState(null, Any())
    }

    override suspend fun updateCardReference(referenceId: String) {
        referenceRequested = true
        val salaryReference = clientManager.getSalaryReference()
        // Keeps the stored prediction and replaces only the reference id.
        clientManager.setSalaryReference(SalaryReference(salaryReference.prediction, referenceId))
        refreshCard()
    }

    /**
     * Flips the stored favourite flag, refreshes observers and returns the new value: a stored
     * false becomes true and true is returned.
     */
    override suspend fun loadCardData(): Boolean {
        val isFavourite = favouritesPreferences.isFavourite()
        favouritesPreferences.setFavourite(!isFavourite)
        refreshCard()
        return !isFavourite
    }
}
