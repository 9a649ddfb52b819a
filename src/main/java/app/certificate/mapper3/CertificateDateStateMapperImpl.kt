/*
 * Builds the hint text for a product field from its selected products. It takes the first start
 * date and the last end date in list order, then picks one of four string resources by how many
 * products are selected and whether any of them is closed.
 */
package app.certificate.mapper3

import app.capture.formatLongYear
import certificatecreate.StringIds
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.mapper.CertificateDateStateMapper
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.ProductModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CertificateDateStateMapperImpl(
    private val resourceManager: ResourceManager
) : CertificateDateStateMapper {

    /**
     * Supplies the fallback start date and reads the system clock on each call.
     */
    private val nowProvider: () -> LocalDate = { LocalDate.now() }

    fun formatProductTip(model: ProductModel): String = with(model.products) {
        val innerList = filter { it.isSelect }
        // When no selected product has a fromDate, or nothing is selected, the tip shows today's
        // date.
        val from = innerList.filter { it.isSelect }.mapNotNull { it.fromDate }.firstOrNull()
            ?: nowProvider.invoke()
        val fromText = from.formatLongYear()
        val to =  innerList.filter { it.isSelect }.mapNotNull { it.toDate }.lastOrNull()
        // An empty string is passed when no selected product has a toDate.
        val toText =  to?.formatLongYear() ?: ""
        val hasClosedProduct = innerList.filter { it.isSelect }.any { it.isClosed }

        when {
            innerList.size == 1 && hasClosedProduct -> resourceManager.getFormattedString(
                StringIds.certificatecreatev2_closed_product_tip, fromText, toText,
            )
            innerList.size == 1 -> resourceManager.getFormattedString(
                StringIds.certificatecreatev2_open_product_tip,  fromText,
            )
            // This branch is reached with two or more selected products. With none selected,
            // hasClosedProduct is false, so the else branch fires.
            hasClosedProduct -> resourceManager.getFormattedString(
                StringIds.certificatecreatev2_several_closed_products_tip, fromText, toText,
            )
            else -> resourceManager.getFormattedString(
                StringIds.certificatecreatev2_open_products_tip,  fromText,
            )
        }
    }

}
