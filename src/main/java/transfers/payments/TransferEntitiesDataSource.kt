/*
 * Supplies payment tiles as TransferEntity values, each pairing a destination with an icon id and
 * a string resource id. It follows the same rules as the category source: taxes and fines are
 * split when the transfers config is loaded and combined otherwise, and DoubleHelp is appended
 * when norleren is available. getTransfer builds the QR tile separately. It stores resource ids
 * rather than resolved strings, so no ResourceManager is involved.
 */
package transfers.payments

import app.mitetec.TransfersStrings
import app.resources8.ViennaIconIds
import ru.telvoro.transfersv2.ConfigActions
import ru.telvoro.transfersv2.NorlerenActions
import ru.telvoro.transfersv2.data.source.local.LocalPaymentsDataSource
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.entity.TransferEntity

/**
 * Builds a new list on each call, so the tiles follow the config and norleren flags as they
 * stand at call time.
 */
internal class TransferEntitiesDataSource(
    private val norlerenActions: NorlerenActions,
    private val configActions: ConfigActions
) : LocalPaymentsDataSource {

    /**
     * Example: with the config not loaded and norleren available, the result is FinesAndTaxes
     * followed by DoubleHelp. The list is one to three entries long.
     */
    override fun getPayments(): List<TransferEntity> = buildList {
        if (configActions.isTransfersConfigLoaded()) {
            add(
                TransferEntity(
                    DestinationId.Taxes,
                    ViennaIconIds.vienna_icon_fines_taxes,
                    TransfersStrings.transfers_v2_block_payments_item_taxes_only
                )
            )
            add(
                TransferEntity(
                    DestinationId.Fines,
                    ViennaIconIds.vienna_icon_fines,
                    TransfersStrings.transfers_v2_block_payments_item_fines_only
                )
            )
        } else {
            add(
                TransferEntity(
                    DestinationId.FinesAndTaxes,
                    ViennaIconIds.vienna_icon_fines_taxes,
                    TransfersStrings.transfers_v2_block_payments_item_taxes
                )
            )
        }

        if (norlerenActions.isNorlerenAvailable()) {
            add(
                TransferEntity(
                    DestinationId.DoubleHelp,
                    ViennaIconIds.vienna_icon_heart,
                    TransfersStrings.transfers_v2_block_transfers_item_double_help
                )
            )
        }
    }

    /**
     * The QR icon is the same for both entry points. Only the string id changes: _qr when entered
     * from operation history and _qr_v2 otherwise.
     */
    override fun getTransfer(entryFromOperationHistory: Boolean): TransferEntity =
        TransferEntity(
            DestinationId.Qr,
            ViennaIconIds.vienna_icon_code_qr,
            if (entryFromOperationHistory) {
                TransfersStrings.transfers_v2_block_payments_item_qr
            } else {
                TransfersStrings.transfers_v2_block_payments_item_qr_v2
            },
        )
}
