package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * An adapter item that names the sticky header it belongs under.
 */
abstract class StickyItemBase : DelegateAdapter.ItemType {

    abstract fun getStickyText(): String
}
