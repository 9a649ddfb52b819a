/*
 * Writes paging data into the owner view model's state. search replaces that state with the result
 * of c0_2.g, applied to the current value and a new UpdateAppealLambda for the query.
 */
package appeals.ui

import androidx.paging.PagingData
import androidx.paging.c0_2
import ru.telvoro.appeals.presentation.model.AppealModel

internal class PagingSearchLambda(private val owner: AppealsViewModel) {
    suspend fun setPagingData(data: PagingData<AppealModel>) {
        owner.state.value = data
    }

    suspend fun search(q: String) {
        val currentPaging = c0_2.g(
            owner.state.value,
            UpdateAppealLambda(0, q, null)
        )
        owner.state.value = currentPaging
    }
}
