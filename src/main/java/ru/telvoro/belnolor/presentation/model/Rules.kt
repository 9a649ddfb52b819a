/*
 * Rule options and the index of the chosen one.
 */
package ru.telvoro.belnolor.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class Rules(

    val items: List<Rule>,

    val selected: Int,

) {
    /**
     * Looks up items at selected on every read, so selected 3 with three items throws
     * IndexOutOfBoundsException.
     */
    val selectedRule: Rule
        get() = items[selected]
}
