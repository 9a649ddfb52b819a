/*
 * Holds whether the push banner widget is shown; it starts hidden.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.pushBannerWidget

import androidx.compose.runtime.Immutable

@Immutable
data class PushBannerState(
    val isVisible: Boolean = false,
)
