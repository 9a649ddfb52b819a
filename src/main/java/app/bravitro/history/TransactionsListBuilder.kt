/*
 * For each time group, adds a header item and then one kind 0 item per transaction model, where
 * each model's clicks report the group's time as the id.
 */
package app.bravitro.history

import androidx.compose.foundation.lazy.LazyListScope
import app.cache.state.ComposableLambda
import app.gift.ui2.EntitySimpleNameLambda
import header.TimeHeaderLambda
import lists.ListModel
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent

class TransactionsListBuilder(
    val listScope: LazyListScope,
    val content: TransactionItemContent,
    val onItemClick: (BrareLinListEvent.ItemClickEvent) -> Unit
) : (String, ListModel) -> Unit {
    override fun invoke(time: String, models: ListModel) {
        val modelList = models.items
        // Header with the group's time, followed by the group's transactions.
        val header = TimeHeaderLambda(time, 2)
        listScope.c(null, null, ComposableLambda(header, true, 1049422716))
        // The items are rewrapped in a new ListModel because kind 0 casts items to ListModel.
        val wrappedModels = ListModel(modelList)
        val size = modelList.size
        val contentType = EntitySimpleNameLambda(wrappedModels, 7)
        val itemContent = StorefrontLazyItemContent(wrappedModels, content, onItemClick, time, 0)
        // The item count comes from the same list the content and content-type lambdas index.
        listScope.b(size, null, contentType, ComposableLambda(itemContent, true, 2039820996))
    }
}
