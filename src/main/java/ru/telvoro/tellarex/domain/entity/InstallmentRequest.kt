/*
 * Holds the proposition id, optional promotion id and end date of an installment request, and
 * renders them as one line of text.
 */
package ru.telvoro.tellarex.domain.entity

data class InstallmentRequest(
    val activePropositionId: Int,
    val promotionId: Int?,
    val dateEnd: String
) {
    /**
     * Builds text such as InstallmentRequest(activePropositionId=5, promotionId=null, dateEnd=…),
     * where a null promotionId appears as the word null.
     */
    override fun toString(): String {
        return buildString {
            append("InstallmentRequest(activePropositionId=")
            append(activePropositionId)
            append(", promotionId=")
            append(promotionId)
            append(", dateEnd=")
            append(dateEnd)
            append(")")
        }
    }
}
