/*
 * View state holding the ordered list of adapter items to render.
 */
package events

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

data class IiaHowToTypeBState(val items: List<DelegateAdapter.ItemType>) : CoreViewState
