/*
 * Exposes clipboard text as view state. On each resume event it reads the repository again and
 * replaces the whole state with a new one holding that text, or null when the repository has none.
 */
package app.contactbook.list

import ru.telvoro.contactbook.domain.repo.ClipboardRepository
import ru.telvoro.contactbook.presentation.model.clipboard.ClipboardEvent
import ru.telvoro.contactbook.presentation.model.clipboard.ClipboardState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ClipboardViewModel(
    private val clipboardRepository: ClipboardRepository
) : BaseViewModel<ClipboardState, CoreViewEvent>(ClipboardState()) {

    fun handleClipboardEvent(viewEvent: ClipboardEvent) {
        when (viewEvent) {
            ClipboardEvent.OnResume -> updateState(ClipboardState(clipboardRepository.getClipboardText()?.value))
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a ClipboardEvent.
        handleClipboardEvent(event as ClipboardEvent)
    }
}
