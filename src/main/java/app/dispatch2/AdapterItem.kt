package app.dispatch2

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Base of the items this package's delegates bind: an adapter item type that each item gives its
 * own equality.
 */
internal abstract class AdapterItem : DelegateAdapter.ItemType
