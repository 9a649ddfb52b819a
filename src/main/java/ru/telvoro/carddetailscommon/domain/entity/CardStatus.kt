/*
 * Models a card as either active or temporarily blocked. The blocked case carries unblock flags
 * and optional banner data. In the banner, the button title may be absent and hasFraudOperation
 * defaults to false.
 */
package ru.telvoro.carddetailscommon.domain.entity

sealed interface CardStatus {

    /** Активная */
    data object Active : CardStatus

    /** Временно заблокированная (в том числе если по мошеннической операции выставлена) */
    data class TemporaryBlocked(
        val dataForBanner: DataForBanner?,
        val isUnblockPossible: Boolean,
        val isUnblockInProcess: Boolean
    ) : CardStatus {

        data class DataForBanner(
            val title: String,
            val subtitle: String,
            val buttonTitle: String? = null,
            val hasFraudOperation: Boolean = false,
        )
    }
}
