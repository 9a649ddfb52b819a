/*
 * Holds resource ids for a title, a subtitle and an optional button, plus a fraud-operation flag.
 */
package ru.telvoro.businessmodel.card

import androidx.annotation.StringRes

data class CardBlockedInfoState(
    @StringRes val titleRes: Int,
    val subtitleRes: Int,
    val buttonTitleRes: Int? = null,
    val hasFraudOperation: Boolean = false
)
