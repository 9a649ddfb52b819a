/*
 * Serializable request naming an application, a draft type and an optional repayment account that
 * defaults to null.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPersonPrintDraftRequestEntity(
    val applicationId: String,
    val draftType: DraftType,
    val chosenRepaymentAccount: String? = null
) {
    /**
     * Encoded by constant name: CONFIRM or REVOKE.
     */
    enum class DraftType {
        CONFIRM, REVOKE
    }
}
