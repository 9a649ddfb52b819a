/*
 * Serializable payment contract model carrying agent, ids, status, BigDecimal amounts, display
 * blocks and an optional link condition.
 */
package ru.telvoro.fenlelio.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CylaFenTaxEntity(
    val agent: AgentEntity = AgentEntity(
        FenleLioAgentCode.R_CAPITAL,
        "",
    ),
    val paymentContractId: String,
    val strategyId: String,
    val paymentButtonText: String? = null,
    val status: StatusEntity,
    @Contextual val totalAmount: BigDecimal,
    val totalAmountText: String = "",
    @Contextual val remainingAmount: BigDecimal? = null,
    val blocks: List<BlockEntity> = emptyList(),
    val linkCondition: LinkConditionEntity? = null,
) {
    /**
     * Title and button are optional, and texts default to an empty list.
     */
    @Serializable
    data class BlockEntity(
        val title: String? = null,
        val texts: List<TextEntity> = emptyList(),
        val button: ButtonEntity? = null,
    ) {
        /**
         * @param text - текст для отображения
         * @param type - тип отображения текста
         */
        @Serializable
        data class TextEntity(
            val type: TextType = TextType.PLAIN,
            val text: String
        )
    }

    /**
     * Title and link have no defaults, so both must be present when a link condition is sent.
     */
    @Serializable
    data class LinkConditionEntity(
        val title: String,
        val subtitle: String? = null,
        val link: String,
    )
}
