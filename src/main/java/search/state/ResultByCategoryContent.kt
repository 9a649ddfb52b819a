/*
 * Result-by-category state holding a title and a contacts load result that may be null.
 */
package search.state

import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.state.ResultByCategoryState

data class Content(
    val title: String,
    val loadContactsSuccess: RecipientsTransfersModel.LoadContactsSuccess?
) : ResultByCategoryState
