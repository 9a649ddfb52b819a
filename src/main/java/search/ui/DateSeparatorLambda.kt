/*
 * Serves as the separator generator for Paging's insertSeparators, which passes it the item before
 * and the item after each gap and takes a header or null back.
 */
package search.ui

import app.util.CommonUtils2
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel

/**
 * Produces a date header before a transaction whose date differs from the previous item's date.
 */
class DateSeparatorLambda() {
    suspend operator fun invoke(
        item1: ResultByCategoryItemModel?,
        item2: ResultByCategoryItemModel?
    ): TransactionModel.DateItemModel? {
        val d1 = (item2 as? TransactionModel.ItemModel)?.formattedDate
        val d2 = (item1 as? TransactionModel.ItemModel)?.formattedDate
        // No header when the later item is not a transaction item or has the earlier one's date;
        // dates A then A give null, A then B give a header for B, and a first item (earlier null)
        // always gets one.
        return if (d1 == null || d1 == d2) {
            null
        } else {
            TransactionModel.DateItemModel(
                CommonUtils2.generateUuid("toString(...)"),
                d1
            )
        }
    }
}
