/*
 * Builds the local list of payment categories and a separate QR category. getCategories reads the
 * config-loaded and norleren flags on every call. A loaded config gives separate Taxes and Fines
 * entries; otherwise there is one combined FinesAndTaxes entry. DoubleHelp is appended last only
 * when norleren is available. Names are resolved through ResourceManager when each entity is
 * built, and every entry carries an icon marker with no URL or background colour.
 */
package transfers.payments

import app.mitetec.TransfersStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.transfersv2.ConfigActions
import ru.telvoro.transfersv2.NorlerenActions
import ru.telvoro.transfersv2.data.source.local.LocalPaymentsDataSourceV2
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity

internal class PaymentCategoriesDataSource(
    private val norlerenActions: NorlerenActions,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : LocalPaymentsDataSourceV2 {

    override fun getCategories(): List<PaymentCategoryEntity> {
        // The list keeps insertion order. Example: a loaded config with norleren available yields
        // Taxes, Fines, DoubleHelp, while neither flag set yields only FinesAndTaxes.
        return buildList {
            val isTransfersConfigLoaded = configActions.isTransfersConfigLoaded()
            // A loaded config splits the fines and taxes category in two, and the split entries
            // use the _only strings.
            if (isTransfersConfigLoaded) {
                add(
                    PaymentCategoryEntity(
                        categoryId = DestinationId.Taxes,
                        name = resourceManager.getString(TransfersStrings.transfers_v2_block_payments_item_taxes_only),
                        iconMarker = "FinesTaxesAccruals.fines-taxes",
                        iconUrl = null,
                        iconBackgroundColorHex = null,
                    )
                )
                add(
                    PaymentCategoryEntity(
                        categoryId = DestinationId.Fines,
                        name = resourceManager.getString(TransfersStrings.transfers_v2_block_payments_item_fines_only),
                        iconMarker = "FinesTaxesAccruals.fines",
                        iconUrl = null,
                        iconBackgroundColorHex = null,
                    )
                )
            } else {
                // Shares the fines-taxes icon marker with the Taxes entry but takes the combined
                // taxes string.
                add(
                    PaymentCategoryEntity(
                        categoryId = DestinationId.FinesAndTaxes,
                        name = resourceManager.getString(TransfersStrings.transfers_v2_block_payments_item_taxes),
                        iconMarker = "FinesTaxesAccruals.fines-taxes",
                        iconUrl = null,
                        iconBackgroundColorHex = null,
                    )
                )
            }

            // When norleren is unavailable the list holds only the one or two fines/taxes
            // categories.
            val isNorlerenAvailable = norlerenActions.isNorlerenAvailable()
            if (isNorlerenAvailable) {
                // This check is independent of the config branch, so the list holds one to three
                // entries.
                val category = PaymentCategoryEntity(
                    categoryId = DestinationId.DoubleHelp,
                    name = resourceManager.getString(TransfersStrings.transfers_v2_block_transfers_item_double_help),
                    iconMarker = "PeopleSocialLoyalty.heart",
                    iconUrl = null,
                    iconBackgroundColorHex = null,
                )
                add(category)
            }
        }
    }

    override fun getCategory(entryFromOperationHistory: Boolean): PaymentCategoryEntity {
        // The Qr category is not part of getCategories and is built fresh on each call. Only its
        // name depends on the flag: true resolves the _qr string and false the _qr_v2 string.
        val category = PaymentCategoryEntity(
            categoryId = DestinationId.Qr,
            name = resourceManager.getString(
                if (entryFromOperationHistory) {
                    TransfersStrings.transfers_v2_block_payments_item_qr
                } else {
                    TransfersStrings.transfers_v2_block_payments_item_qr_v2
                }
            ),
            iconMarker = "Security.code-qr",
            iconUrl = null,
            iconBackgroundColorHex = null,
        )
        return category
    }
}
