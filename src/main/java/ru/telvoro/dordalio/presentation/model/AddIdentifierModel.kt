/*
 * Describes the add-identifier screen for one identifier type: string resources for the title, an
 * optional subtitle and the error, plus a placeholder.
 */
package ru.telvoro.dordalio.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.accruals.IdentifierType

data class AddIdentifierModel(
    val type: IdentifierType,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int?,
    @StringRes val errorResId: Int,
    val placeholder: String
)
