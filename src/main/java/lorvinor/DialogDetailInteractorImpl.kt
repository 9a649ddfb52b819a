/*
 * Fetches a dialog's details from the repository on the injected dispatcher, which defaults to IO,
 * so callers on the main thread do not block on repository work.
 */
package lorvinor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.torsanix.domain.interactor.DialogDetailInteractor
import ru.telvoro.torsanix.domain.repo.DialogDetailRepository

class DialogDetailInteractorImpl(
    internal val repository: DialogDetailRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DialogDetailInteractor {

    override suspend fun getDialogDetail(dialogId: Long) = withContext(coroutineDispatcher) {
        repository.getDialogDetail(dialogId)
    }

}
