/*
 * Describes one condition row by resource-id icons, texts, an optional kind and clickability,
 * which defaults to false.
 */
package ru.telvoro.refin.presentation.model

data class RefinanceCalculatorConditionItemModel(
    val leftIconResId: Int,
    val title: String,
    val description: String?,
    val itemType: ItemType? = null,
    val rightIconResId: Int? = null,
    val isClickable: Boolean = false
) {

    enum class ItemType {
        OVERALL_LOAN_COST
    }
}
