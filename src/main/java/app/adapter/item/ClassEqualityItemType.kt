package app.adapter.item

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * [ClassEqualityItemType] - базовый [DelegateAdapter.ItemType], экземпляры которого считаются
 * равными, если у них один и тот же класс.
 */
abstract class ClassEqualityItemType : DelegateAdapter.ItemType {

    /**
     * Any two instances of the same concrete subclass are equal, whatever their state; null never
     * is.
     */
    final override fun equals(other: Any?): Boolean {
        return javaClass == other?.javaClass
    }

    /**
     * Hashing by class keeps hashCode consistent with the class-based equals.
     */
    final override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
