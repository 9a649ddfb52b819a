/*
 * Supplies statement request parameters for one card, taken from its pager settings.
 */
package ru.telvoro.rmobile.pojo.obj.statement

import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard

data class CardTransactionsRequest(
    val cardId: Long,
    val paramRequestCard: PagerParamRequestCard
) : StatementRequest {
    override val params: Map<String, String>
        get() {
            // Each read copies the pager map and drops page, size and detailRequired, so paging is
            // never sent; cardId is not added.
            val params = paramRequestCard.getParams().toMutableMap()
            params.remove("page")
            params.remove("size")
            params.remove("detailRequired")
            return params
        }
}
