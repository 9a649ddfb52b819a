/*
 * A rule's options, the chosen Int and a string resource used as the title.
 */
package ru.telvoro.belnolor.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class RuleValues(

    val items: List<RuleValueItem>,

    val selected: Int,

    @StringRes val titleResId: Int,

)
