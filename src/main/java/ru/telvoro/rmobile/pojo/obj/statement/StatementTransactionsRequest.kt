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
        get() = paramRequestCard.getParams().toMutableMap().apply {
            // Edits a copy of the map that paramRequestCard.getParams() builds afresh on each call,
            // and returns it. Absent keys are ignored.
            this.remove("page")
            this.remove("size")
            this.remove("detailRequired")
        }

}
