/*
 * Backs the disclaimer screen. On creation and on every refresh click it calls repository.saveForm
 * with the document url inside a coroutine, and a back click asks the router to go back. The
 * generic perform casts any core event to DisclaimerEvent, so passing any other event type throws.
 */
package disclaimer

import ru.telvoro.lantato.domain.repo.NorviRoRepository
import ru.telvoro.lantato.presentation.model.disclaimer.DisclaimerEvent
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Вью модель экрана дисклеймера
 *
 * @param router роутер
 * @param repository репозиторий загрузки дисклеймера
 * @param documentUrl url на дисклеймер
 */
class DisclaimerViewModel(
    private val router: Router,
    private val repository: NorviRoRepository,
    private val documentUrl: String,
) : BaseViewModel() {

    init {
        // Starts the first saveForm call at construction, before any view event arrives; a refresh
        // click repeats the same call.
        launchCoroutine({ }) {
            repository.saveForm(documentUrl)
        }
    }

    /** @suppress */
    fun perform(viewEvent: DisclaimerEvent) {
        when (viewEvent) {
            DisclaimerEvent.RefreshClick -> launchCoroutine({ }) {
                repository.saveForm(documentUrl)
            }
            DisclaimerEvent.BackClick -> router.goBack()
        }
    }

    override fun perform(event: CoreViewEvent) {
        perform(event as DisclaimerEvent)
    }

    companion object {
        internal const val DEFAULT_STATE = 0
    }
}
