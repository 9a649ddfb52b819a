/*
 * Drives a note detail screen. It publishes a loading state, fetches one note message from the
 * repository by noteKey and notesIds, then publishes the loaded state. Loading starts once at
 * construction. A retry event repeats the same loading-then-fetch sequence, and a back event only
 * navigates back.
 */
package brivinex.presentation

import app.dispatch9.CoroutinesDispatcherProvider
import broker.messages.OblaTiaRepositoryImpl
import navigation.impl.AppRouter
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.core.mvvm.typed.BaseViewModel

public class NoteDetailViewModel(
    private val notesIds: BriviNexIds,
    private val noteKey: String,
    private val repository: OblaTiaRepositoryImpl,
    private val router: AppRouter,
    dispatcher: CoroutinesDispatcherProvider
) : BaseViewModel<BaseViewState, BaseViewEvent>(
    dispatchers = dispatcher
) {

    init {
        // The loading state is set before the coroutine starts, so the screen shows it while the
        // fetch runs.
        updateState(NoteLoadingState)
        launchCoroutine(
            onError = { throwable -> },
            block = { loadNoteMessage() }
        )
    }

    private suspend fun loadNoteMessage() {
        val note = repository.getNoteMessage(noteKey, notesIds)
        updateState(NoteLoadedState(note))
    }

    override fun perform(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            NoteBackEvent -> router.navigator.back()
            NoteRetryEvent -> {
                updateState(NoteLoadingState)
                launchCoroutine(
                    onError = { throwable -> },
                    block = { loadNoteMessage() }
                )
            }
        }
    }

}
