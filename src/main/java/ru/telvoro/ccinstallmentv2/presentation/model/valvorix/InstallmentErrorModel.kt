/*
 * Error screen content where screenTitle, subtitle and buttonModel may be null, and buttonModel
 * defaults to null.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class InstallmentErrorModel(
    val screenTitle: String?,
    @DrawableRes val image: Int,
    val title: String,
    val subtitle: String?,
    val buttonModel: ButtonModel? = null,
) {

    /**
     * Pairs a button label with the ValvoRixEvent it carries.
     */
    @Immutable
    data class ButtonModel(
        val text: String,
        val actionEvent: ValvoRixEvent,
    )
}
