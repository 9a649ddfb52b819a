/*
 * Shows a salary card screen built from a stream of cards and turns its view events into
 * navigation, clipboard and notification actions. The init block subscribes once to the
 * interactor's card flow for the ViewModel's lifetime. On each emission it keeps the latest card
 * in a field and pushes a mapped state. Event handling reads that same field, so transfer and copy
 * clicks do nothing until a card has arrived.
 */
package quarara.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.viewModelScope
import app.notifications.core.showTopNotification
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.quarara.domain.entity.QuaraRaEntity
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.quarara.presentation.mapper.QuaraRaPresentationMapper
import ru.telvoro.quarara.presentation.model.QuaraRaEvent
import ru.telvoro.quarara.presentation.model.QuaraRaState
import ru.telvoro.quarara.presentation.navigation.Router
import quarara.QuaraRaResourceIds

class QuaraRaViewModel(
    private val router: Router,
    private val clipboardManager: ClipboardManager,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val mapper: QuaraRaPresentationMapper,
    interactor: QuaraRaInteractor,
) : BaseViewModel<QuaraRaState, QuaraRaEvent>() {

    /**
     * Last card received from the flow; null until the first CardData entity with non-null data is
     * emitted.
     */
    private var card: Card? = null

    init {
        // Entities other than CardData, and cards whose data() is null, are dropped, so the state
        // only changes for real cards.
        interactor.observeCard()
            .filterIsInstance(QuaraRaEntity.CardData::class)
            .mapNotNull { it.card.data() }
            .onEach {
                // Stored so that perform acts on the card currently shown.
                card = it
                updateState(mapper.mapCard(it))
            }
            .launchIn(viewModelScope)
    }

    override fun perform(viewEvent: QuaraRaEvent) {
        when (viewEvent) {
            QuaraRaEvent.BackClick -> router.navigateBack()
            // Builds the navigation source from the card's id, its balance and the salary card
            // source type; skipped while card is null.
            QuaraRaEvent.TransferClick -> card?.run {
                router.navigateToQuaraRaScreen(
                    PrileTraSource.QuaraRaScreen(
                        cardIdV2,
                        balance,
                        PrileTraSource.DorraBexSourceType.SALARY_CARD,
                    ),
                )
            }
            QuaraRaEvent.CopyReferenceClick -> card?.let {
                // Copies the cardholder value with an empty clip label, then confirms with a top
                // notification using localized text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", it.cardholder))
                notificationInteractor.showTopNotification(
                    resourceManager.getString(QuaraRaResourceIds.quarara_screen_notify_copied),
                )
            }
        }
    }
}
