/*
 * Maps each of the three NoticeEvent buttons to a single Router call and keeps no state of its
 * own.
 */
package app.address

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.NoticeEvent
import ru.telvoro.talsara.presentation.navigation.Router

class NoticeViewModel(
    private val router: Router,
) : BaseViewModel<CoreViewState, CoreViewEvent>() {

    fun onViewEvent(viewEvent: NoticeEvent) {
        when (viewEvent) {
            NoticeEvent.OnComeBackBtnClick -> router.close()
            // The branches button calls router.openError, and the chat button calls
            // router.openDone.
            NoticeEvent.OnShowBranchesBtnClick -> router.openError()
            NoticeEvent.OnOpenChatBtnClick -> router.openDone()
        }
    }

    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as NoticeEvent)
    }
}
