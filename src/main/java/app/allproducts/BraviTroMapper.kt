/*
 * Builds the BraviTro product cell from a whole-number balance, and offers a string extension that
 * masks everything but the trailing characters.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import theme.ColorValue
import productcell.model.OfferModel2
import productcell.model.ProductCellModel
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

class BraviTroMapper(private val resourceManager: ResourceManager) {
    /**
     * The balance goes into OfferModel2 as is, with the default color and a false flag.
     */
    fun createBraviTroCell(
        balanceInt: Int
    ): ProductCellContainerModel =
        ProductCellContainerModel(
            ProductId.BraviTro(),
            ProductCellModel(
                mainIcon = ViennaIconIds.vienna_icon_digital_ruble,
                titleText = resourceManager.getString(MainV2Strings.main_v2_digital_ruble_title),
                semanticsText = "",
                offer = OfferModel2(balanceInt, ColorValue.Default, false)
            ),
            null,
            null,
            null
        )

    companion object {
        // Keeps only the last four characters behind one star, so "12345678" becomes "*5678"; a
        // shorter string such as "ab" comes back whole as "*ab".
        fun String.maskAllButLast4(): String {
            return "*${this.takeLast(4)}"
        }
    }
}
