package app.referral

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mimemex.presentation.model.event.CPADetailsEvent
import ru.telvoro.mimemex.presentation.navigation.Router

/**
 * Класс CpaDetailsViewModel.
 *
 */
class CpaDetailsViewModel(
    private val url: String,
    private val router: Router
) : BaseViewModel() {

    /**
     * [public] fun используется для обработки onClick-события,
     * производит перенаправление на ссылку или на предыдущий экран.
     *
     * @param viewEvent Событие экрана.
     */
    fun handleEvent(viewEvent: CPADetailsEvent) {
        // Events are matched by equality; any other event is ignored.
        if (viewEvent == CPADetailsEvent.BackClicked) router.goBack()
        // Opens the url given at construction as a share link.
        if (viewEvent == CPADetailsEvent.AboutPartnershipClicked) router.openShareLink(link = url)
    }

    /**
     * Передаёт событие экрана в [handleEvent].
     *
     * @param event Событие экрана.
     */
    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException if an event of another screen's type arrives.
        handleEvent(viewEvent = event as CPADetailsEvent)
    }
}
