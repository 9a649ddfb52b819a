/*
 * Immutable data for the close-reason screen: a title string resource and the list of reasons to
 * choose from.
 */
package ru.telvoro.sydetia.presentation.model.retention.closereasonscreen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType

@Immutable
data class CloseReasonModel(
    @StringRes val titleRes: Int,
    val reasons: List<ReasonModel>,
) {
    /**
     * One reason row, with icon and title resources plus the reason type it stands for.
     */
    data class ReasonModel(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        val type: AccountCloseReasonType,
    )
}
