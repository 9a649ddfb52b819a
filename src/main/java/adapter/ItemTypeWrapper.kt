/*
 * Pairs an item with an integer type id so that equality and hashing depend on both; equal items
 * with different ids are unequal.
 */
package adapter

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class ItemTypeWrapper(val typeId: Int, val item: ItemType) : ItemType {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ItemTypeWrapper) return false

    if (typeId != other.typeId) return false
    if (item != other.item) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeId.hashCode()
    // Usual 31-multiplier mix, e.g. typeId 2 and item hash 5 give 67.
    result = 31 * result + item.hashCode()
    return result
  }

  override fun toString(): String = "ItemTypeWrapper(itemTypeId=$typeId, item=$item)"
}
