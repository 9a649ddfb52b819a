/*
 * Holds the data for one chart bar (its value, visibility, selection and activity flags, optional
 * label and description, style and optional icon callback) with field-by-field equality and a hash
 * built from the same fields.
 */
package app.layout4

import app.vienna.chart.DefaultViennaChartItemStyle

class ChartItem(
    val value: Float,
    val isVisible: Boolean,
    val selected: Boolean,
    val label: String?,
    val isActive: Boolean,
    val description: String?,
    val style: DefaultViennaChartItemStyle,
    val icon: (() -> Unit)?
) {

    /**
     * Only another ChartItem can be equal. The icon is compared with the function's own equals,
     * which for ordinary lambdas is reference identity, so two items built with separate lambda
     * instances are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChartItem
        return value == other.value &&
            isVisible == other.isVisible &&
            selected == other.selected &&
            label == other.label &&
            isActive == other.isActive &&
            description == other.description &&
            style == other.style &&
            icon == other.icon
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31; a null label,
     * description or icon contributes 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
