/*
 * Holds the editable note for one transaction and decides what a button press does with it. The
 * starting text comes from the interactor's display name, falling back to the option's comment,
 * and also picks the button title. On a press, the trimmed current text is compared with that
 * starting text. An unchanged empty note asks for confirmation, an unchanged non-empty note just
 * goes home, and a changed note is saved in a coroutine, logged to analytics and followed by
 * navigation home.
 */
package elderia

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaCommand
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaEvent
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState
import ru.telvoro.dorlevan.presentation.navigation.Router
import app.transactions.details.DetailsActionsModel
import app.producthistory.StringIds
import ru.telvoro.core.mvvm.ViewModelConfig

class EldeRiaViewModel(
    viewModelConfig: ViewModelConfig,
    private val model: EldeRiaModel,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val optionsInteractor: TransactionOptionsInteractor,
    private val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
) : BaseViewModel<EldeRiaState, EldeRiaEvent>(
    initialState = viewModelConfig.state,
    dispatcherProvider = viewModelConfig.dispatcherProvider,
) {

    private var pendingCount = 0
    /**
     * Computed once at construction, so later edits never change it; when both sources are null it
     * is the empty string, which counts as "no note yet".
     */
    private val initialComment: String = run {
        optionsInteractor.getDisplayName(model.transactionEntity)
            ?: model.transactionEntity.option?.comment
            ?: ""
    }

    init {
        // The initial state seeds the text field with the starting note; an empty note gets the
        // create title and any other note gets the save title.
        updateState(
            EldeRiaState(
                comment = initialComment,
                buttonStringId = if (initialComment.isEmpty()) {
                    StringIds.elderia_v3_button_title_create
                } else {
                    StringIds.elderia_v3_button_title_save
                },
                loading = false,
            )
        )
    }

    fun trackCommentChange(button: String, isMaskedNumber: Boolean) {
        val firstScreen = model.transactionListConfig
        val pos = model.position
        val option = model.transactionEntity.operationSubtypeRaw
        val cal = model.calendarUsed
        val date = model.transactionEntity.date

        // Every field except the button title and the flag comes from the model, so each logged
        // event describes the same transaction.
        return amplitudeAnalytics.logReceiptAction(
            DetailsActionsModel(
                transactionListConfig = firstScreen,
                transactionPosition = pos,
                transactionOperationSubTypeRaw = option,
                calendarUsed = cal,
                buttonTitle = button,
                isMaskedNumber = isMaskedNumber,
                date = date,
            )
        )
    }

    override fun perform(viewEvent: EldeRiaEvent) {
        when(viewEvent) {
            EldeRiaEvent.BackClick -> {
                router.openHome()
            }

            EldeRiaEvent.ButtonClick -> {
                val newComment = getStateData().comment.trim()

                // Only the current text is trimmed, so with a starting note "abc" a field holding
                // "abc " compares equal and nothing is saved.
                if (newComment == initialComment) {
                    if (newComment.isEmpty()) {
                        // The message's action sends ConfirmEmptyCommentClick back through
                        // perform, which navigates home; the return skips any further handling of
                        // this click.
                        commands.enqueue(EldeRiaCommand.ShowInfoMessage(info = resourceManager.getString(StringIds.elderia_v3_confirm_empty_comment_message),
                            actionText = resourceManager.getString(StringIds.elderia_v3_confirm_empty_comment_action),
                            click = EldeRiaEvent.ConfirmEmptyCommentClick))
                        return
                    } else {
                        router.openHome()
                    }
                } else {
                    // The analytics label follows the starting note, so clearing an existing note
                    // still logs CHANGE_NOTE.
                    val button = if (initialComment.isEmpty()) "ADD_NOTE" else "CHANGE_NOTE"
                    // On failure only the analytics call runs, with false, and the screen stays
                    // open; on success the save finishes before logging with true and navigating.
                    launchCoroutine(errorHandler = { trackCommentChange(button, false) }, action = {
                        optionsInteractor.saveComment(model.transactionEntity, newComment)
                        trackCommentChange(button, true)
                        router.openHome()
                    })
                }
            }

            is EldeRiaEvent.CommentChange -> {
                // The raw text is stored untrimmed; trimming happens only at click time.
                updateState { copy(comment = viewEvent.comment) }
            }

            EldeRiaEvent.ConfirmEmptyCommentClick -> {
                router.openHome()
            }
        }
    }
}
