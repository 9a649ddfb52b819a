/*
 * Removes a category from the shown list at once and records it as pendingEntity. It then shows a
 * snackbar and launches a coroutine that collects interactions with that snackbar for this
 * category, keeping the new job in the job field.
 */
package app.categories

import app.accountclose.events.ExceptionConsumer2
import app.producthistory.StringIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import textvalue.ViennaString
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.notification.domain.entity.Snackbar
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState

suspend fun CategoryViewModel.deleteCategory(category: CategoryEntity) {
    val resource = resourceManager
    // Without ContentState data the function returns early, so nothing is removed, stored or
    // shown.
    val state = (getStateData() as StateUpdate<*>)
        .stateLce
        .getData() as ContentState? ?: return

    // Matching is by id alone, so an entry with a different name but the same id is still removed;
    // with no match, the unchanged list is published again.
    val updatedCategories = state.categories.filterNot {
        it.id == category.id
    }

    val updatedState = state.copy(
        categories = updatedCategories
    )

    updateState(
        StateUpdate(ResultHolder(Result.success(updatedState)))
    )

    pendingEntity = category

    val snackbarId = notificationInteractor.show(
        Snackbar(
            title = ViennaString(
                resource.getString(StringIds.category_management_delete_category_snackbar_title)
            ),
            buttonText = resource.getString(
                StringIds.category_management_delete_category_snackbar_button
            ),
            buttonCallback = {

            }
        )
    )

    // Only one pending deletion is tracked at a time
    job?.cancel(null)

    // The collector receives the snackbar id returned by show together with the category, so it is
    // tied to this particular snackbar.
    job = launchCoroutine(
        ExceptionConsumer2(1),
        NotificationInteractionCollector(this, snackbarId, category, null)
    )

}
