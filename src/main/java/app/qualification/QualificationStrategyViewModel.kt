/*
 * Loads the questionnaire as soon as the view model is created and, on success, opens the
 * questions screen with the loaded list. No view events are handled, so that navigation is the
 * only action this screen takes.
 */
package app.qualification

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valratra.domain.repo.QualificationRepository
import ru.telvoro.valratra.presentation.navigation.Router

class QualificationStrategyViewModel(
    strategyId: String,
    private val repository: QualificationRepository,
    private val router: Router,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager
) : BaseViewModel() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    init {
        // The error handler does nothing, and navigation happens only in onSuccess, so a failed
        // load triggers no navigation.
        launchCoroutine(
            errorHandler = consumerErrorHandler { _, _ -> },
            block = {
                repository.loadAnketa()
                    .onSuccess { list -> router.openQuestions(list) }
            }
        )
    }

    /**
     * Every event is ignored.
     */
    override fun perform(viewEvent: CoreViewEvent) = Unit
}
