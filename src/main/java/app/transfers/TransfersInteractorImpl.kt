/*
 * Serves the transfers screen in three ways. It passes suggestion and draft flows through from
 * SuggestionsUseCase. It relays boolean events from loadTransfers to collectors of
 * getTransferState over one shared flow. It builds the fixed lists of transfer destinations. Both
 * destination lists come from buildTransfers, and the broker state is queried each time a list is
 * built.
 */
package app.transfers

import app.mitetec.TransfersStrings
import app.flow.Flow2
import app.flow.FlowUtils
import app.transfers.mapping.SuggestionsStateCollector2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import app.resources8.ViennaIconIds

import ru.telvoro.transfersv2.BrokerActions
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.entity.TransferEntity
import ru.telvoro.transfersv2.domain.interactor.ZenriRenUseCase
import ru.telvoro.transfersv2.domain.interactor.SuggestionsUseCase
import ru.telvoro.transfersv2.domain.interactor.TransfersInteractor

class TransfersInteractorImpl(
    private val brokerActions: BrokerActions,
    private val suggestionsUseCase: SuggestionsUseCase,
    private val zenriRenUseCase: ZenriRenUseCase,
) : TransfersInteractor {

    /**
     * One flow instance backs both loadTransfers and getTransferState; it is created on whichever
     * of them runs first.
     */
    private val sharedEventsLazy = lazy { MutableSharedFlow<Boolean>() }

    override fun observeTransfers(): Flow<List<SuggestionEntity>> {
        return suggestionsUseCase.observeSuggestions()
    }

    override suspend fun saveTransfer() {
        suggestionsUseCase.saveSuggestion()
    }

    override fun observeDrafts(): Flow<List<DraftEntity?>> {
        return suggestionsUseCase.observePinnedSuggestions()
    }

    override fun deleteTransfer(transferId: SuggestionsStateCollector2): Any? {
        return zenriRenUseCase.shouldShowSuggestion()
    }

    /**
     * With MutableSharedFlow's default of no replay and no buffer, emit suspends until current
     * subscribers take the value, and the value is dropped if nobody is collecting.
     */
    override suspend fun loadTransfers(categoryEnabled: Boolean) {
        sharedEventsLazy.value.emit(categoryEnabled)
    }

    override fun getTransferState(): Flow2<Boolean> {
        // Wrapping the flow as read-only keeps collectors from emitting into it; only
        // loadTransfers does.
        return FlowUtils.asReadOnlyFlow(sharedEventsLazy.value)
    }

    override fun refreshTransfers() {
        zenriRenUseCase.dismissSuggestion()
    }

    /**
     * Uses the "_v2" titles for A2A, Me2Me and brokerage, and leaves out Exchange and Swift.
     */
    override fun getRecentTransfers(): List<TransferEntity> {
        return buildTransfers(includeCategories = false)
    }

    override fun getTransferCategories(): List<TransferEntity> {
        return buildTransfers(includeCategories = true)
    }

    /**
     * Entries come in a fixed order: phone number, A2A, Me2Me, C2C, A2D, an optional brokerage
     * entry, then Exchange and Swift for the categories list only. For example, includeCategories
     * = false with the broker available gives 6 entries, the last being BrokerageDeposit.
     * includeCategories = true with neither broker check true gives 7 entries, ending with
     * Exchange and Swift.
     */
    fun buildTransfers(includeCategories: Boolean): List<TransferEntity> {
        return buildList {
            add(
                TransferEntity(
                    id = DestinationId.PhoneNumber,
                    imageRes = ViennaIconIds.vienna_icon_send_by_phone_number,
                    titleRes = TransfersStrings.transfers_v2_screen_all_transfers_item_phone_number,
                )
            )

            add(
                TransferEntity(
                    id = DestinationId.A2A,
                    imageRes = ViennaIconIds.vienna_icon_arrows_left_right,
                    titleRes = if (includeCategories) {
                        TransfersStrings.transfers_v2_block_transfers_item_a2a
                    } else {
                        TransfersStrings.transfers_v2_block_transfers_item_a2a_v2
                    },
                )
            )

            add(
                TransferEntity(
                    id = DestinationId.Me2Me,
                    imageRes = ViennaIconIds.vienna_icon_add,
                    titleRes = if (includeCategories) {
                        TransfersStrings.transfers_v2_block_transfers_item_me2me
                    } else {
                        TransfersStrings.transfers_v2_block_transfers_item_me2me_v2
                    },
                )
            )

            add(
                TransferEntity(
                    id = DestinationId.C2C,
                    imageRes = ViennaIconIds.vienna_icon_card,
                    titleRes = TransfersStrings.transfers_v2_block_transfers_item_c2c,
                )
            )

            add(
                TransferEntity(
                    id = DestinationId.A2D,
                    imageRes = ViennaIconIds.vienna_icon_invoice_1,
                    titleRes = TransfersStrings.transfers_v2_block_transfers_item_a2d,
                )
            )

            // Both brokerage variants share this title, so only the destination id differs between
            // them.
            val brokerageTitleRes = if (includeCategories) {
                TransfersStrings.transfers_v2_block_transfers_item_brokerage
            } else {
                TransfersStrings.transfers_v2_block_transfers_item_brokerage_v2
            }

            // Availability is checked first, so when both checks are true the deposit entry wins.
            // BrokerageOpen appears only when the broker is connected but not available.
            val brokerageEntity = when {
                brokerActions.isBrokerAvailable() -> TransferEntity(
                    id = DestinationId.BrokerageDeposit,
                    imageRes = ViennaIconIds.vienna_icon_broker,
                    titleRes = brokerageTitleRes
                )

                brokerActions.isBrokerConnected() -> TransferEntity(
                    id = DestinationId.BrokerageOpen,
                    imageRes = ViennaIconIds.vienna_icon_broker,
                    titleRes = brokerageTitleRes
                )

                else -> null
            }

            if (brokerageEntity != null) {
                add(brokerageEntity)
            }

            // The two extra entries go after brokerage, so they stay at the end of the categories
            // list.
            if (includeCategories) {
                add(
                    TransferEntity(
                        id = DestinationId.Exchange,
                        imageRes = ViennaIconIds.vienna_icon_exchange_1,
                        titleRes = TransfersStrings.transfers_v2_block_transfers_item_exchange,
                    )
                )

                add(
                    TransferEntity(
                        id = DestinationId.Swift,
                        imageRes = ViennaIconIds.vienna_icon_web_site,
                        titleRes = TransfersStrings.transfers_v2_block_transfers_item_swift,
                    )
                )
            }
        }
    }
}
