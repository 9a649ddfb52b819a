package app.bridge3

import ru.telvoro.core.utils.lce.simple.SimpleLce

internal object LceCombiner {

    // variant selects which of the combining rules is applied to the pair
    fun combine(first: SimpleLce<*>, second: SimpleLce<*>, variant: Int) = when (variant) {
        // Variants 0, 3 and 4 use ProductsTransform rules 0, 1 and 2. Any other value uses rule 3.
        0 -> first.map(ProductsTransform(second, 0))
        // Returns second, unless first holds data and second does not; then returns first.
        1 -> second.takeIf { !first.isData() || second.isData() }
            ?: first
        2 -> second.takeIf { !first.isData() || second.isData() }
            ?: first
        3 -> first.map(ProductsTransform(second, 1))
        4 -> first.map(ProductsTransform(second, 2))
        else -> first.map(ProductsTransform(second, 3))
    }
}
