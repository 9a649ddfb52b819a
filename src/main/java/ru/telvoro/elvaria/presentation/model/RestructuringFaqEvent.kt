/*
 * User events of the restructuring FAQ screen: back, retry, a tap on an expandable item by index,
 * and full info with a URL.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RestructuringFaqEvent : CoreViewEvent {
    data object BackClicked : RestructuringFaqEvent
    data object RetryClicked : RestructuringFaqEvent
    data class ExpandableItemClicked(val index: Int) : RestructuringFaqEvent
    data class FullInfoClicked(val url: String) : RestructuringFaqEvent
}
