/*
 * Loads a fund's description by isin together with the broker messages for the fund description
 * screen, and publishes both as one pair inside a ResultHolder. The state starts as a success with
 * null and is reset to that value at each load. It ends as a success with the pair or a failure
 * with the thrown error. loadData runs from init and on ReloadClick. Link events open the url
 * through openFilter, and subtitle events copy their text to the clipboard.
 */
package dalrarel.details

import android.content.ClipData
import android.content.ClipboardManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.mvvm.typed.BaseViewModel
import gartero.ui.util.ResultHolder

class QuoteDetailsFundDescriptionViewModel(
    private val isin: String,
    private val securityId: SecurityId,
    private val repository: QuotesRepository,
    private val messagesActions: MessagesActions,
    private val router: Router,
    private val clipboardManager: ClipboardManager
) : BaseViewModel<QuoteDetailsFundDescriptionState, QuoteDetailsFundDescriptionEvent>(
    initialState = QuoteDetailsFundDescriptionState(ResultHolder(Result.success(null)))
) {

    private var _loadJob: Job? = null

    init {
        loadData()
    }

    fun loadData() {
        // Cancelling the previous job keeps a slower earlier request from overwriting the result
        // of this one.
        _loadJob?.cancel()
        updateState { copy(descriptionResult = ResultHolder(Result.success(null))) }

        _loadJob = launchCoroutine({ error ->
            updateState { copy(descriptionResult = ResultHolder(Result.failure(error))) }
        }) {
            // Fund description messages are loaded alongside the description itself
            val messages = async { messagesActions.fetchMessage(BrokerMessageScreen.FundDescription) }
            val description = repository.getFundDescription(isin)
            // Awaiting only after getFundDescription returns lets both requests run at the same
            // time, and the state is written once, when both are done.
            val fundMessages = messages.await()
            // The pair holds the description first and the fund messages second, so readers of
            // descriptionResult unpack it in that order.
            updateState { copy(descriptionResult = ResultHolder(Result.success(description to fundMessages))) }
        }
    }

    fun onEvent(viewEvent: QuoteDetailsFundDescriptionEvent) {
        when (viewEvent) {
            is QuoteDetailsFundDescriptionEvent.LinkClick -> router.openFilter(viewEvent.url)
            QuoteDetailsFundDescriptionEvent.ReloadClick -> loadData()
            is QuoteDetailsFundDescriptionEvent.SubtitleClick -> {
                val data: ClipData = ClipData.newPlainText(
                    /* label = */ "",
                    /* text = */ viewEvent.text
                )
                clipboardManager.setPrimaryClip(/* clip = */ data)
            }
        }
    }

    override fun perform(event: QuoteDetailsFundDescriptionEvent) {
        onEvent(event)
    }
}
