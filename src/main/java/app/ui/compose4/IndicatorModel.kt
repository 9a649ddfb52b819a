/*
 * Holds an indicator's active flag, value and two behaviour flags, with equality and hashing over
 * all four, so two models with the same contents compare equal.
 */
package app.ui.compose4

import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorValue

class IndicatorModel(val isActive: Boolean, val value: ViennaIndicatorValue, val isAnimated: Boolean = false, val isInteractive: Boolean = true) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // Comparing javaClass means an instance is never equal to an instance of a subclass.
        if (javaClass != other?.javaClass)
            return false

        other as IndicatorModel
        if (isActive != other.isActive)
            return false
        if (isAnimated != other.isAnimated)
            return false
        if (isInteractive != other.isInteractive)
            return false
        return value == other.value
    }

    override fun hashCode(): Int {
        val hashCode = isActive.hashCode() * 31
        val hashCode2 = isAnimated
        val hashCode3 = (hashCode + hashCode2.hashCode()) * 31
        val hashCode4 = isInteractive
        // Combines the fields in the order isActive, isAnimated, isInteractive, value as ((a * 31
        // + b) * 31 + c) * 31 + value, over the same fields equals compares, so equal models hash
        // alike.
        return (hashCode3 + hashCode4.hashCode()) * 31 + value.hashCode()
    }
}
