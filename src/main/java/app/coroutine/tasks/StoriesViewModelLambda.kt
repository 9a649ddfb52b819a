/*
 * One function object whose kind selects its behavior: kind 1 shows a top error message for an
 * RmException, and any other kind returns the launcher's StoriesViewModel.
 */
package app.coroutine.tasks

import androidx.lifecycle.viewmodel.CreationExtras
import app.event.StoriesViewModel
import app.notifications.core.showErrorTop
import ru.telvoro.core.exception.RmException

class StoriesViewModelLambda(
    val owner: StoriesLauncher,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            // The cast throws ClassCastException if p1 has another type.
            p1 as RmException
            owner.notifications.showErrorTop(
                owner.resourceManager.getString(StoriesStringIds.stories_error_pages_message)
            )
            Unit
        }
        else -> {
            p1 as CreationExtras
            owner.storiesViewModelProvider.invoke() as StoriesViewModel
        }
    }
}
