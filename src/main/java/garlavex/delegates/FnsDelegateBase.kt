/*
 * Fixes both diff checks as final, so subclasses supply only inflation, view-type matching and
 * binding. A placeholder row is then never treated as changed between lists.
 */
package garlavex.delegates

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

/**
 * Базовый делегат, который считает любые два айтема одинаковыми
 */
abstract class FnsDelegateBase : ViewBindingDelegateAdapter() {
    final override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = true

    final override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = true
}
