/*
 * Serializable passport record holding issue details, series and number as separate strings, a
 * type defaulting to RUPASSPORT and an optional document id; the companion helper splits a
 * combined number into that series and number.
 */
package ru.telvoro.sybeza.domain.entity.personaldata

import kotlinx.serialization.Serializable

@Serializable
data class PassportDataEntity(
    val issueDate: String,
    val issuedBy: String,
    val number: String,
    val series: String,
    val subunitCode: String,
    val type: PassportType = PassportType.RUPASSPORT,
    val documentId: String? = null
) {
    @Suppress("unused")
    enum class PassportType {
        RUPASSPORT,
        FPASSPORT;
    }

    /**
     * For example, "1234567890" yields ("1234", "567890"), while input shorter than five
     * characters is returned whole as the series with an empty number.
     */
    companion object {
        // Splits a full passport number into the 4-character series and the remaining number
        fun getSeriesNumberPairFromFullNumber(fullNumber: String): Pair<String, String> =
            if (fullNumber.length < 5) Pair(fullNumber, "")
            else Pair(fullNumber.substring(0..3), fullNumber.substring(4))
    }
}
