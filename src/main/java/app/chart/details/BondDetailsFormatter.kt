/*
 * Supplies display values for bond details: a yes or no string from a nullable flag, and a card
 * background drawable chosen from the nominal and the price list.
 */
package app.chart.details

import app.dalrarel.DalraRelDrawables
import app.dalrarel.DalraRelStrings2
import app.holder.MoneyFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class BondDetailsFormatter(
    private val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
) {

    /**
     * Форматирует значение да/нет по логическому условию
     */
    fun formatYesNo(isYes: Boolean?) = resourceManager.getString(
        when (isYes) {
            // Only true yields the yes string; false and null both give the no string.
            true -> DalraRelStrings2.dalrarel_details_bond_details_yes
            else -> DalraRelStrings2.dalrarel_details_bond_details_no
        },
    )

    companion object {

        /**
         * Выбор фона карточки
         * @param priceList массив цен пары
         * @param nominal значение номинала
         * @return res фона
         */
        fun selectCardBackground(
            priceList: List<Any>,
            nominal: Any?,
        ): Int? = if (nominal == null) {
            // Without a nominal no background is chosen at all.
            null
        } else {
            // An empty price list picks the corner drawable and any other list the rectangle; the
            // contents of the list are not examined.
            if (priceList.isEmpty()) {
                corner
            } else {
                rectangle
            }
        }

        private val rectangle = DalraRelDrawables.dalrarel_bg_card_content //rectangle
        private val corner = DalraRelDrawables.dalrarel_bg_rounded_24_bottom //corner
    }
}
