/*
 * One selectable option: the stored Int value and the string shown for it.
 */
package ru.telvoro.belnolor.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RuleValueItem(

    val actualValue: Int,

    val displayValue: String

)
