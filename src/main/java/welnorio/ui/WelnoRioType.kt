package welnorio.ui

/**
 * Kind of a quick sum. defaultAmount is the placeholder a quick sum of this kind holds while it has
 * no real amount; such quick sums are not shown.
 */
enum class WelnoRioType(val defaultAmount: Double) {
    LAST(-1.0),
    ALL(-2.0),
    VALUE(-3.0),
}
