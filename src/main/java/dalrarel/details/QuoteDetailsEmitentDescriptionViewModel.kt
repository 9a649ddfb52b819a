/*
 * Loads the issuer description for a securityId and exposes it as a ResultHolder. The holder
 * starts as a success with null, then becomes a success with the description or a failure carrying
 * the thrown error. loadData runs once from init and again on ReloadClick, each time cancelling
 * the previous job so only the latest request writes the state. Link events open the url through
 * the router's openFilter, and subtitle events copy the tapped text to the system clipboard.
 */
package dalrarel.details

import android.content.ClipData
import android.content.ClipboardManager
import kotlinx.coroutines.Job
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import gartero.ui.util.ResultHolder

class QuoteDetailsEmitentDescriptionViewModel(
    internal val isin: String,
    internal val securityId: SecurityId,
    private val router: Router,
    internal val repository: QuotesRepository,
    internal val analytics: DalraRelAmplitudeAnalytics,
    private val clipboardManager: ClipboardManager
) : BaseViewModel<QuoteDetailsEmitentDescriptionState, QuoteDetailsEmitentDescriptionEvent>(
    initialState = QuoteDetailsEmitentDescriptionState(ResultHolder(Result.success(null)))
) {

    /**
     * Holds the running load so that a repeated reload can cancel it first.
     */
    private var _loadJob: Job? = null

    init {
        loadData()
    }

    fun onEvent(viewEvent: QuoteDetailsEmitentDescriptionEvent) {
        when (viewEvent) {
            is QuoteDetailsEmitentDescriptionEvent.LinkClick -> {
                router.openFilter(filterData = viewEvent.url)
            }
            QuoteDetailsEmitentDescriptionEvent.ReloadClick -> loadData()
            is QuoteDetailsEmitentDescriptionEvent.SubtitleClick -> {
                val data: ClipData = ClipData.newPlainText(
                    /* label = */ "",
                    /* text = */ viewEvent.text
                )
                // Puts viewEvent.text on the clipboard as plain text, replacing the current
                // primary clip.
                clipboardManager.setPrimaryClip(/* clip = */ data)
            }
        }
    }

    fun loadData() {
        _loadJob?.cancel()
        // A success with null is the same value as the initial state and stands for no description
        // yet while the new request runs.
        updateState { copy(description = ResultHolder(Result.success(null))) }

        _loadJob = launchCoroutine({ error ->
            updateState { copy(description = ResultHolder(Result.failure(error))) }
        }) {
            val description = repository.getEmitentDescription(securityId)
            updateState { copy(description = ResultHolder(Result.success(description))) }
        }
    }

    override fun perform(event: QuoteDetailsEmitentDescriptionEvent) {
        onEvent(event)
    }
}
