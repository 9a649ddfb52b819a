package ru.telvoro.rmobile.pojo.obj.statement

import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard

/**
 * Запрос транзакций по выписке
 */
data class StatementTransactionsRequest(
        val accountId: Long,
        val statementDateId: String,
        val paramRequestCard: PagerParamRequestCard
) : StatementRequest {

    /**
     * Удаляем из параметров запроса поля "page", "size" и "detailRequired"
     */
    override val params: Map<String, String>
        get() = paramRequestCard.params.apply {
            // Edits the map that paramRequestCard.params returns, in place, and returns that same
            // map. Absent keys are ignored.
            this.remove("page")
            this.remove("size")
            this.remove("detailRequired")
        }

}
