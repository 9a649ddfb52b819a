/*
 * Passes disconnect and survey requests straight through to the repository, stores disconnect
 * answers in a background coroutine, and keeps an in-memory map of option comments keyed by index.
 * That map is exposed read-only through getSurveyState. saveOption and clearSelection each publish
 * a new map value for collectors.
 */
package privilege.interactor.impl

import app.error2.AppExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.domain.repo.PrivilegeRepository

class DisconnectInteractorImpl(
    private val repository: PrivilegeRepository
) : DisconnectInteractor {

    override suspend fun requestDisconnect() = repository.fetchDisconnectInfo()

    override suspend fun confirmDisconnect() = repository.fetchTariffLimits()

    override suspend fun loadSurvey() = repository.fetchSurvey()

    override suspend fun submitSurvey() = repository.storeSurveyAnswer()

    private val exceptionHandler = AppExceptionHandler { consumer ->
        logError(consumer)
    }

    /**
     * SupervisorJob keeps one failed save from cancelling the scope or later saves, and uncaught
     * errors go to exceptionHandler instead.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    private val comments = MutableStateFlow<Map<Int, String>>(emptyMap())

    override fun saveAnswers(results: LinkedHashMap<Int, String>) {
        // Returns at once, so the caller gets no result or error from the store.
        scope.launch {
            repository.storeDisconnectAnswer(results)
        }
    }

    override fun saveOption(index: Int, comment: String) {
        // Copies the current map and overwrites any entry at the same index, so collectors always
        // receive a new map instance.
        comments.update {
            it.toMutableMap().apply {
                set(index, comment)
            }
        }
    }

    override fun clearSelection() {
        comments.update {
            emptyMap()
        }
    }

    /**
     * An index with no saved comment yields an empty string, not null.
     */
    override fun getOptionTitle(index: Int) = comments.value[index].orEmpty()

    override fun getSurveyState() = comments.asStateFlow()
}
