/*
 * Shows the privilege digest as Loading, Content or Error and reports analytics for opening, link
 * clicks and viewing the last block. The initial load and RefreshClicked run the same sequence:
 * load privileges, map them, show content, send the opened event with entry point, counter, block
 * count and digest id, then call interactor.refresh(). Handlers that read stateData need Content
 * state. The last-block view event is sent at most once per view model.
 */
package privilege.digest

import app.privilege.mapper.DigestMapper
import ru.telvoro.privilege.domain.entity.DigestEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.AmplitudeActions
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.presentation.model.digest.DigestModel.NewsModel.ComponentItem.TitleItem
import ru.telvoro.privilege.presentation.model.digest.DigestViewEvent
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import ru.telvoro.privilege.presentation.navigation.Router

class DigestViewModel(
        private val interactor: PrivilegeInteractor,
        private val router: Router,
        private val mapper: DigestMapper,
        internal val entryPoint: String,
        private val counter: Int,
        internal val amplitudeActions: AmplitudeActions,
) : BaseViewModel(DigestViewState.Loading) {

    /**
     * Set after the first last-block view event, so reaching the end again does not report it
     * twice. Refresh does not reset it.
     */
    private var lastBlockViewed: Boolean = false

    init {
        // Repeats the initial state passed to BaseViewModel.
        updateState(DigestViewState.Loading)
        // Any failure in load, mapping, cast, analytics or refresh shows Error. If refresh fails
        // after content was shown, the screen switches to Error.
        launchCoroutine({ updateState(DigestViewState.Error) }) {
            val privileges = interactor.loadPrivileges()
            // The cast throws if the interactor returns something other than a DigestEntity, which
            // sends control to the error handler.
            val result = mapper.map(privileges as DigestEntity)
            val digestId = result.digestId
            val quantity = result.news.size
            updateState(DigestViewState.Content(result))

            amplitudeActions.sendEvent(
                    "Premium_Digest_Opened",
                    mapOf(
                            "entry_point" to entryPoint,
                            "counter" to counter,
                            "blocks_amount" to quantity,
                            "digest_id" to digestId,
                    )
            )
            // Called only after the content and the analytics event, so a failure in either skips
            // it.
            interactor.refresh()
        }
    }

    /**
     * Any input that is not a DigestViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as DigestViewEvent)

    fun handleEvent(viewEvent: DigestViewEvent) {
        when (viewEvent) {
            DigestViewEvent.BackClicked -> {
                router.openPrivileges()
            }
            is DigestViewEvent.LinkClicked -> {
                val content = stateData as DigestViewState.Content
                val digestId = content.model.digestId
                val buttonName = viewEvent.buttonText
                // blockIndex indexes news directly, so an out-of-range index throws.
                val block = content.model.news[viewEvent.blockIndex]
                // Uses the text of the first TitleItem among the block's components, or an empty
                // string when the block has none.
                val blockTitle = (block.components.firstOrNull { it is TitleItem } as? TitleItem)?.text ?: ""
                amplitudeActions.sendEvent(
                        "Premium_Digest_Button_Clicked",
                        mapOf(
                                "digest_id" to digestId,
                                "block_title" to blockTitle,
                                "button_name" to buttonName
                        )
                )
                router.openDocument(viewEvent.link)
            }
            DigestViewEvent.RefreshClicked -> {
                updateState(DigestViewState.Loading)
                // Same sequence as init, except content is shown before the digest id and count
                // are read; this order does not change what is sent.
                launchCoroutine({ updateState(DigestViewState.Error) }) {
                    val privileges = interactor.loadPrivileges()
                    val result = mapper.map(privileges as DigestEntity)
                    updateState(DigestViewState.Content(result))
                    val digestId = result.digestId
                    val quantity = result.news.size
                    amplitudeActions.sendEvent(
                            "Premium_Digest_Opened",
                            mapOf(
                                    "entry_point" to entryPoint,
                                    "counter" to counter,
                                    "blocks_amount" to quantity,
                                    "digest_id" to digestId,
                            )
                    )
                    interactor.refresh()
                }
            }
            DigestViewEvent.LastNewsBlockViewed -> {
                if (!lastBlockViewed) {
                    val content = stateData as DigestViewState.Content
                    val digestId = content.model.digestId
                    val quantity = content.model.news.size
                    // blockNumber is the count of news blocks, the same value as blocks_amount, so
                    // for five blocks both are 5.
                    val blockNumber = content.model.news.size
                    amplitudeActions.sendEvent(
                            "Premium_Digest_Block_View",
                            mapOf(
                                    "entry_point" to entryPoint,
                                    "digest_id" to digestId,
                                    "blocks_amount" to quantity,
                                    "block_number" to blockNumber
                            )
                    )
                    lastBlockViewed = true
                }
            }
            is DigestViewEvent.BottomSheetClicked -> {
                // Passes the clicked components unchanged to the privilege list screen.
                router.openPrivilegeList(viewEvent.components)
            }
        }
    }
}
