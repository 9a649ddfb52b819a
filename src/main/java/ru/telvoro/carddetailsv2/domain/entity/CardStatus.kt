/*
 * Represents a card's status: Active carries no data, while TemporaryBlocked carries unblock flags
 * and optional banner content.
 */
package ru.telvoro.carddetailsv2.domain.entity

sealed interface CardStatus {

    data object Active : CardStatus

    /**
     * dataForBanner is nullable, so a card can be blocked with no banner.
     */
    data class TemporaryBlocked(
        val dataForBanner: DataForBanner?,
        val isUnblockPossible: Boolean,
        val isUnblockInProcess: Boolean,
    ) : CardStatus {

        data class DataForBanner(
            val title: String,
            val subtitle: String,
            val buttonTitle: String? = null,
            val hasFraudOperation: Boolean = false,
        )
    }
}
