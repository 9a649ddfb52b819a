/*
 * Shows a wallet's operation history and reacts to the list's events. On construction it loads the
 * request period and the operations grouped by section key from BrareLinRepository, maps the
 * groups with TransactionHistoryMapper and publishes a BrareLinListState. An item click finds the
 * operation by section key and index, builds a TransactionDetailsModel whose extra rows depend on
 * the operation's tp, and passes it to the router. Filter results narrow the grouped operations
 * into filteredTransactions and store the chosen filters in state, and erasing resets both.
 * filteredTransactions is read by the click path, so the filter and click paths must agree on
 * which map is current.
 */
package brarelin.datepicker

import collections.StableList
import components.ComponentBuilders
import dateformat.formatDateRu
import datetime.formatRelativeLowercase
import app.history.format.CbdcAmountMapper
import app.bravitro.history2.BraviTroAdditionalInfoMapper
import app.bravitro.history2.TransactionByTypeMapper
import app.bravitro.history2.TransactionHistoryMapper
import app.bravitro.history2.TransactionMappers
import app.brarelin.di.BrareLinIds
import java.util.Locale
import kotlinx.coroutines.runBlocking
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsInformation21
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CreditDebitCode1
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.brarelin.TransactionHistoryActions
import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.brarelin.domain.repo.BrareLinRepository
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState
import ru.telvoro.brarelin.presentation.model.transactionslist.TransactionTypeFilterEvent
import ru.telvoro.brarelin.presentation.navigation.Router
import stateutils.requireValue
import textformat.initial

/**
 * The router handles every navigation step. transactionDetailsMapper supplies the title mapper and
 * the additional-info mapper used for details, and transactionHistoryItemMapper turns grouped
 * operations into the list model kept in state.
 */
class TransactionHistoryListViewModel(
    private val router: Router,
    private val transactionDetailsMapper: TransactionMappers,
    internal val repository: BrareLinRepository,
    internal val transactionHistoryActions: TransactionHistoryActions,
    internal val transactionHistoryItemMapper: TransactionHistoryMapper,
    private val transactionByTypeMapper: TransactionByTypeMapper,
) : BaseViewModel() {

    /**
     * runBlocking blocks the calling thread until the repository returns. Because init reads this
     * value, the load happens during construction, not on first use elsewhere.
     */
    internal val requestDetails: HistoryRequestDetailsEntity by lazy {
        runBlocking {
            repository.getRequestDetails()
        }
    }
    /**
     * The grouped operations, keyed by section key, as returned by the repository. init forces
     * this load first, before requestDetails. It stays the unfiltered source for eraseFilters and
     * for building each filter result.
     */
    private val transactionsByType by lazy {
        runBlocking {
            repository.getTransactionsByType()
        }
    }
    /**
     * An empty map means no filter is in effect, and item clicks then read transactionsByType.
     * When filled, its keys are a subset of transactionsByType's keys, and each list keeps the
     * original order with non-matching operations removed.
     */
    internal var filteredTransactions: Map<String, List<CBDCOperationsInformation21>> = mapOf()

    init {
        // Touching transactionsByType here triggers its blocking repository load before
        // requestDetails is read.
        val model = transactionHistoryItemMapper.mapTransactions(transactionsByType)
        // The period label is the start and end dates of the request, each formatted with
        // formatDateRu and joined by " - ".
        val periodString = "${
            requestDetails.startDateAt.toLocalDate().formatDateRu()
        } - ${requestDetails.endDateAt.toLocalDate().formatDateRu()}"
        // The first state holds the full, unfiltered model. The last two constructor arguments
        // start as an empty StableList and null.
        updateState(
            BrareLinListState(
                model,
                periodString,
                StableList(listOf()),
                null
            )
        )
    }

    /**
     * Returns the screen to the unfiltered view. Emptying filteredTransactions makes later item
     * clicks index into transactionsByType again, so clearing the map and remapping the state must
     * happen together.
     */
    fun eraseFilters() {
        filteredTransactions = mapOf()
        // Relies on the state published in init being present.
        val state = state().requireValue()
        // Remaps the full grouped operations instead of reusing a stored model, and replaces the
        // active filters with an empty list.
        updateState(
            state.copy(
                transactionsByType = transactionHistoryItemMapper.mapTransactions(transactionsByType),
                activeTransactionTypeFilters = listOf()
            )
        )
    }

    /**
     * Only BrareLinListEvent is handled here. Any other CoreViewEvent fails the cast
     * with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as BrareLinListEvent)

    /**
     * Dispatches each list event. Navigation goes through the router, and only the filter and
     * erase paths change filteredTransactions or state.
     */
    fun handleViewEvent(viewEvent: BrareLinListEvent) {
        when (viewEvent) {
            is BrareLinListEvent.AmountChipsClickEvent -> {}

            is BrareLinListEvent.OperationChipsClickEvent -> {
                // toList passes the router a new list holding the current active filters, not the
                // state's own list object.
                router.openFilterSheet(state().requireValue().activeTransactionTypeFilters.toList())
            }

            is BrareLinListEvent.ItemClickEvent -> {
                // The section key and item index must refer to the same map the list was built
                // from. A key missing from that map makes requireNotNull throw
                // IllegalArgumentException, and an index outside the section throws
                // IndexOutOfBoundsException.
                val sectionKey = viewEvent.key
                val itemIndex = viewEvent.itemIndex
                // If a filter matched nothing, filteredTransactions is empty and this falls back
                // to the full map. For example, filtering by RETURN when no section holds a BTOC
                // operation leaves the map empty, so indexes are read against transactionsByType.
                val currentTransactions = if (filteredTransactions.isNotEmpty()) filteredTransactions else transactionsByType
                val section = requireNotNull(currentTransactions[sectionKey])
                val transaction = section[itemIndex]
                // The details model gets four values in order: the settlement time as a lowercase
                // relative date in the ru-RU locale, the mapped title, the history amount, and the
                // list of extra rows picked by the when below. Because that when is used as an
                // expression over an enum with no else branch, adding a constant to
                // CBDCOperationsType3Code1 stops compilation until a branch is added here.
                router.openTransactionDetails(
                    TransactionDetailsModel(
                        formatRelativeLowercase(
                            transaction.sttlmDtTm.toLocalDateTime(),
                            Locale.forLanguageTag("ru-RU")
                        ),
                        transactionDetailsMapper.transactionTitleMapper.map(transaction),
                        CbdcAmountMapper.toHistoryAmount(transaction),
                        when (transaction.tp) {
                            // Each buildList collects rows in the order of its calls. For CTOC,
                            // the intermediary row appears only when cdtDbtInd is DBIT, so a CTOC
                            // with any other value gets just the operation type and the payment
                            // purpose.
                            CBDCOperationsType3Code1.CTOC -> buildList {
                                transactionDetailsMapper.transactionAdditionalInfoMapper.appendOperationType(
                                    this,
                                    transaction
                                )
                                if (transaction.cdtDbtInd == CreditDebitCode1.DBIT) {
                                    BraviTroAdditionalInfoMapper.appendIntermediaryName(
                                        this,
                                        transaction,
                                        BrareLinIds.brarelin_platform_member
                                    )
                                }
                                BraviTroAdditionalInfoMapper.appendPaymentPurpose(this, transaction)
                            }

                            // Same sequence as CTOC, except that the intermediary row, labelled
                            // brarelin_platform_member, is always added.
                            CBDCOperationsType3Code1.CTOB -> buildList {
                                transactionDetailsMapper.transactionAdditionalInfoMapper.appendOperationType(
                                    this,
                                    transaction
                                )
                                BraviTroAdditionalInfoMapper.appendIntermediaryName(
                                    this,
                                    transaction,
                                    BrareLinIds.brarelin_platform_member
                                )
                                BraviTroAdditionalInfoMapper.appendPaymentPurpose(this, transaction)
                            }

                            // A withdrawal has no operation type row. It gets the intermediary,
                            // the masked account under the brarelin_to_account label, then the
                            // recipient name, the recipient bank and the transaction id.
                            CBDCOperationsType3Code1.DCSE -> buildList {
                                BraviTroAdditionalInfoMapper.appendIntermediaryName(
                                    this,
                                    transaction,
                                    BrareLinIds.brarelin_platform_member
                                )
                                BraviTroAdditionalInfoMapper.appendMaskedAccount(this, transaction, BrareLinIds.brarelin_to_account)
                                // Inside the inner buildList, buffer = this refers to that inner
                                // list, not the outer one. The items gather there first and addAll
                                // then copies them, in order, after the masked account row.
                                addAll(
                                    buildList {
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipients_name,
                                            value = buildString {
                                                // The recipient name comes from the mapper's
                                                // clientManager, not from the transaction, so every
                                                // DCSE operation shows the same name.
                                                val manager = transactionDetailsMapper.transactionAdditionalInfoMapper.moneyWithdrawInfoMapper.clientManager
                                                append("${manager.firstName} ")
                                                // A null middleName is skipped with no extra space.
                                                // For example, first name "A", no middle name and
                                                // last name "Bcd" give "A " followed by initial() of
                                                // "B" and a dot.
                                                manager.middleName?.let {  append("$it ") }
                                                // take(1) yields an empty string for an empty
                                                // lastName instead of throwing, so initial() then
                                                // receives "".
                                                append("${manager.lastName.take(1).initial()}.")
                                            },
                                            buffer = this
                                        )
                                        // The safe calls pass null as the value when othrDtls or
                                        // xchg is null.
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipients_bank,
                                            value = transaction.othrDtls?.xchg?.mmbId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_transaction_id,
                                            value = transaction.oprId,
                                            buffer = this
                                        )
                                    }
                                )
                            }

                            // A return shows no operation type or intermediary, only the payment
                            // purpose followed by the transaction id.
                            CBDCOperationsType3Code1.BTOC -> buildList {
                                BraviTroAdditionalInfoMapper.appendPaymentPurpose(this, transaction)
                                ComponentBuilders.addItem(
                                    id = BrareLinIds.brarelin_transaction_id,
                                    value = transaction.oprId,
                                    buffer = this
                                )
                            }

                            // The operation type comes first. Then eleven payer rows read from
                            // othrDtls?.g2X, each null when othrDtls or g2X is null, and the last
                            // row is the unique id from oprId.
                            CBDCOperationsType3Code1.GTOC -> buildList {

                                transactionDetailsMapper.transactionAdditionalInfoMapper.appendOperationType(
                                    this,
                                    transaction
                                )
                                addAll(
                                    buildList {
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_full_name,
                                            value = transaction.othrDtls?.g2X?.ctrPtyNm,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_account_number,
                                            value = transaction.othrDtls?.g2X?.crrspAcc,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_inn,
                                            value = transaction.othrDtls?.g2X?.crrspINN,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_kpp,
                                            value = transaction.othrDtls?.g2X?.crrspKPP,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_dr_account_id,
                                            value = transaction.othrDtls?.g2X?.ctrPtyId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_dr_account_number,
                                            value = transaction.othrDtls?.g2X?.ctrPtyDCAcctNbId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payer_name,
                                            value = transaction.othrDtls?.g2X?.ctrPtyNm,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payment_purpose,
                                            value = transaction.othrDtls?.g2X?.purp,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_income_code,
                                            value = transaction.othrDtls?.g2X?.incmCd,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payment_type_code,
                                            value = transaction.othrDtls?.g2X?.rsnCd,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payment_type_code_description,
                                            value = transaction.othrDtls?.g2X?.dcRsnCd,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_operation_unique_id,
                                            value = transaction.oprId,
                                            buffer = this
                                        )
                                    }
                                )
                            }

                            // Mirrors the GTOC layout but reads othrDtls?.x2G, which has its own
                            // field names (crrspAccId, dcAcctNbId, crrspNm). It gives eight
                            // recipient rows followed by the unique id from oprId.
                            CBDCOperationsType3Code1.CTOG -> buildList {
                                transactionDetailsMapper.transactionAdditionalInfoMapper.appendOperationType(
                                    this,
                                    transaction
                                )
                                addAll(
                                    buildList {
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_account_number,
                                            value = transaction.othrDtls?.x2G?.crrspAccId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_inn,
                                            value = transaction.othrDtls?.x2G?.crrspINN,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_kpp,
                                            value = transaction.othrDtls?.x2G?.crrspKPP,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_uin,
                                            value = transaction.othrDtls?.x2G?.pmtId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_dr_account_id,
                                            value = transaction.othrDtls?.x2G?.ctrPtyId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_dr_account_number,
                                            value = transaction.othrDtls?.x2G?.dcAcctNbId,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_recipient_name,
                                            value = transaction.othrDtls?.x2G?.crrspNm,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_payment_purpose,
                                            value = transaction.othrDtls?.x2G?.purp,
                                            buffer = this
                                        )
                                        ComponentBuilders.addItem(
                                            id = BrareLinIds.brarelin_operation_unique_id,
                                            value = transaction.oprId,
                                            buffer = this
                                        )
                                    }
                                )
                            }

                            // DCRF and OOPN operations open with no extra rows.
                            CBDCOperationsType3Code1.DCRF -> emptyList()
                            CBDCOperationsType3Code1.OOPN -> emptyList()
                            // This mirrors DCSE. The intermediary is labelled with
                            // brarelin_bank, and the masked account is shown as the
                            // source (from_account) rather than the destination.
                            CBDCOperationsType3Code1.DCBU -> buildList {
                                // The intermediary here uses the brarelin_bank label, not
                                // brarelin_platform_member.
                                BraviTroAdditionalInfoMapper.appendIntermediaryName(
                                    this,
                                    transaction,
                                    BrareLinIds.brarelin_bank
                                )
                                BraviTroAdditionalInfoMapper.appendMaskedAccount(this, transaction, BrareLinIds.brarelin_from_account)
                            }

                            // OPTR shows only the payment purpose row.
                            CBDCOperationsType3Code1.OPTR -> buildList { BraviTroAdditionalInfoMapper.appendPaymentPurpose(this, transaction) }
                        }
                    )
                )
            }

            is BrareLinListEvent.TransactionFilterAppliedEvent -> {
                // The filter sheet's result is either Apply, which carries the selected
                // TransactionTypeEntity values, or Erase.
                when (val event = viewEvent.filterResult) {
                    is TransactionTypeFilterEvent.Apply -> {
                        val activeFilters = event.filters
                        // With an empty selection, filteredTransactions and the stored active
                        // filters are left exactly as they were.
                        if (activeFilters.isEmpty()) {
                            router.goBack()
                        } else {
                            // For each section, the selected filters are turned into a set of
                            // operation types. REPLENISHMENT adds DCBU and GTOC, TRANSFER adds
                            // CTOC, WITHDRAWAL adds DCSE, RETURN adds BTOC, and PAYMENT adds CTOB
                            // and CTOG. DCRF, OOPN and OPTR belong to no filter, so no filter
                            // keeps them. Matching operations keep their order, and sections left
                            // empty are dropped. For example, filters {TRANSFER, RETURN} give the
                            // set {CTOC, BTOC}: a section [CTOC, DCSE] becomes [CTOC], and a
                            // section [DCSE] is removed.
                            filteredTransactions =
                                transactionsByType.mapValues { (_, transactions) ->
                                    // Operation types covered by the selected filters
                                    val actualTransactionTypes = buildSet<CBDCOperationsType3Code1> {
                                        activeFilters.forEach { filterType ->
                                            when (filterType) {
                                                // Filters that overlap add the same type more than
                                                // once, which the set ignores.
                                                TransactionTypeEntity.REPLENISHMENT -> addAll(
                                                    listOf(
                                                        CBDCOperationsType3Code1.DCBU,
                                                        CBDCOperationsType3Code1.GTOC
                                                    )
                                                )

                                                TransactionTypeEntity.TRANSFER -> add(CBDCOperationsType3Code1.CTOC)
                                                TransactionTypeEntity.WITHDRAWAL -> add(CBDCOperationsType3Code1.DCSE)
                                                TransactionTypeEntity.RETURN -> add(CBDCOperationsType3Code1.BTOC)
                                                TransactionTypeEntity.PAYMENT -> addAll(
                                                    listOf(
                                                        CBDCOperationsType3Code1.CTOB,
                                                        CBDCOperationsType3Code1.CTOG
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // Membership is tested against tp, so an operation is kept
                                    // only when its tp is one of the types collected above.
                                    transactions.filter { transaction ->
                                        transaction.tp in actualTransactionTypes
                                    }
                                }.filterValues { it.isNotEmpty() }
                            // Only activeTransactionTypeFilters changes here. The
                            // transactionsByType model in state stays as it was set in init or by
                            // eraseFilters.
                            updateState { state().requireValue().copy(activeTransactionTypeFilters = activeFilters) }
                        }
                        router.goBack()
                    }

                    is TransactionTypeFilterEvent.Erase -> {
                        // Unlike EraseFiltersClickEvent, which only erases, this path also calls
                        // router.goBack().
                        eraseFilters()
                        router.goBack()
                    }
                }
            }

            is BrareLinListEvent.BackClickEvent -> router.goBack()
            is BrareLinListEvent.EraseFiltersClickEvent -> eraseFilters()
        }
    }
}
