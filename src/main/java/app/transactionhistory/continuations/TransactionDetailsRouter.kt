/*
 * Turns user actions on a transaction record into navigation by picking a route from the record's
 * type, subtype, identifiers and feature flags, then handing off to an injected actions object or
 * to the GlobalNavigator. Most routes hide all bottom sheets first, so the next screen or PDF is
 * not covered by a sheet. Two suspending paths, confirmOperationAction and awaitOtpSignRepeat, run
 * repository or template loading between the caller's onStart and onFinish callbacks.
 * sendLegalReceipt is shared by openTransactionMenu and openTransactionCategory. The only state
 * kept across calls is a lazily created UUID used when showing the C2C statement dialog.
 */
package app.transactionhistory.continuations

import android.content.Context
import android.content.Intent
import app.producthistory.StringIds
import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.capture.format
import app.common5.ScreenHelpers
import app.connection.StringUtils
import app.intents.IntentExtras
import app.transactions.details.TransactionListScreenNames
import app.util.ComposeFragmentArgs
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.dorlevan.A2AActions
import ru.telvoro.dorlevan.AppActions
import ru.telvoro.dorlevan.BelnoLorRouteActions
import ru.telvoro.dorlevan.C2CActions
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.TalbeNiaActions
import ru.telvoro.dorlevan.TalmeVelActions
import ru.telvoro.dorlevan.NetworkActions
import ru.telvoro.dorlevan.PdfViewerActions
import ru.telvoro.dorlevan.ReceiptActions
import ru.telvoro.dorlevan.VellaVioActions
import ru.telvoro.dorlevan.TemplatesActions
import ru.telvoro.dorlevan.ValnoDexActions
import ru.telvoro.dorlevan.TransferSwiftUniversalActions
import ru.telvoro.dorlevan.TransferToAnyRequisitesActions
import ru.telvoro.dorlevan.domain.entity.Me2MeIncomingRepeatEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.ValnoDexRepeatEntity
import ru.telvoro.dorlevan.domain.entity.isFromOtpSignFlow
import ru.telvoro.dorlevan.domain.entity.isNewTemplateAvailable
import ru.telvoro.dorlevan.domain.entity.isValnoDex
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.ui.activity.MelvaVoActivity
import ru.telvoro.dorlevan.presentation.ui.activity.WelvaDorActivity
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID

/**
 * Holds no per-call state: each route reads only its arguments, the context's string resources and
 * the injected collaborators. navigator and context are internal, so other code in the same module
 * can reach them.
 */
class TransactionDetailsRouter(
    internal val navigator: GlobalNavigator,
    internal val context: Context,
    private val appActions: AppActions,
    private val networkActions: NetworkActions,
    private val pdfViewerActions: PdfViewerActions,
    private val receiptActions: ReceiptActions,
    private val talbeNiaActions: TalbeNiaActions,
    private val transactionEntityToGoodsServicesParamsMapper: CoreMapper,
    private val templatesActions: TemplatesActions,
    private val transferSwiftUniversalActions: TransferSwiftUniversalActions,
    private val belnoLorRouteActions: BelnoLorRouteActions,
    private val vellaVioActions: VellaVioActions,
    private val configsActions: ConfigsActions,
    private val transferToAnyRequisitesActions: TransferToAnyRequisitesActions,
    private val valnoDexActions: ValnoDexActions,
    private val a2AActions: A2AActions,
    private val repository: TransactionHistoryRepository,
    private val c2cActions: C2CActions,
    private val talmeVelActions: TalmeVelActions,
) : DetailsActionRouter {

    /**
     * Made on first use and then reused, so every StatementC2CParamsFragment dialog shown by one
     * router instance is registered under the same uuid.
     */
    private val randomUUID by lazy { UUID.randomUUID() }

    override fun showSubtypeDetails(operationId: String, operationType: TransactionOperationSubtype) {
        belnoLorRouteActions.openBelnoLor(operationId = operationId, operationSubtype = operationType)
    }

    override fun openTransactionDetails(entity: TransactionEntity) {
        navigator.hideAllBottomSheets()
        talbeNiaActions.openDispute(transactionEntity = entity)
    }

    /**
     * Returns true when a template action was started and false when only an error was shown. The
     * type id comes from the active operation when there is one, and otherwise from the subtype
     * through ScreenHelpers.
     */
    override fun canRepeatOperation(
        entity: TransactionEntity,
        positionInList: Long,
        activeOperationUuid: String
    ): Boolean {
        val typeId = entity.activeOperation?.typeId ?: ScreenHelpers.getOperationTypeId(entity.operationSubtype)
        val operationType = OperationType.getById(typeId)
        return when {
            // This branch is checked first, so an entity that passes isNewTemplateAvailable goes
            // to deleteTemplate even when its operation type is known.
            isNewTemplateAvailable(entity) -> {
                navigator.hideAllBottomSheets()
                templatesActions.deleteTemplate(
                    activeOperationUuid = activeOperationUuid,
                    activeOperationSubtypeName = entity.operationSubtypeRaw
                )
                true
            }
            operationType != OperationType.UNKNOWN -> {
                navigator.hideAllBottomSheets()
                // C2C types and types on the new ruble transfer flow are keyed by the active
                // operation uuid. Every other type uses the list position as text, so position 7
                // is sent as "7".
                val operationId = when {
                    operationType.isC2C() || operationType.isForNewRubleTransferFlow -> activeOperationUuid
                    else -> positionInList.toString()
                }
                val provider = entity.title
                templatesActions.saveTemplate(
                    activeOperationTypeId = typeId,
                    activeOperationUuid = operationId,
                    activeOperationSubtypeTitle = provider
                )
                true
            }
            else -> {
                // For an UNKNOWN type, the error message's action reloads transactions. The false
                // result tells the caller that no template flow was opened.
                navigator.showMessage(
                    MessageBundle.Builder.error()
                        .setMessageResId(
                            StringIds.transactiondetails_v3_template_error_message
                        )
                        .setAction(
                            context.getString(
                                StringIds.transactiondetails_v3_update
                            ),
                            { networkActions.loadNewTransactions() }
                        )
                        .build()
                )
                false
            }
        }
    }

    /**
     * The model goes under ARG_CASHBACK_TRANSACTIONS_MODEL, the same key that openCashbackDetails
     * puts in its fragment bundle.
     */
    override fun openMelvaVo(melvaVoModel: MelvaVoModel) {
        val intent = Intent(context, MelvaVoActivity::class.java)
        IntentExtras.putExtras(intent, "ARG_CASHBACK_TRANSACTIONS_MODEL" to melvaVoModel)
        navigator.navigateTransaction(intent)
    }

    override fun shareTransaction(entity: TransactionEntity) {
        // requireNotNull throws IllegalArgumentException when valnoDex, its bank id or its phone
        // number is missing. accNumber is null when the entity has no accounts, because only the
        // first account is read.
        val requestBody = ValnoDexRepeatEntity(
            recipientMobileBankId = requireNotNull(entity.valnoDex?.bankInfo?.bankId),
            phoneNumber = requireNotNull(entity.valnoDex?.phoneNumber).value,
            amount = entity.operationAmount.amount.value.toDouble(),
            shareType = "history_repeat",
            accNumber = entity.accounts.firstOrNull()?.shortCba
        )
        valnoDexActions.repeatValnoDex(requestBody)
    }

    override fun openCashbackDetails(melvaVoModel: MelvaVoModel) {
        // The fragment is not added to the back stack, and showError is false, so navigation
        // failures are not surfaced as an error here.
        val bundle = BundleFactory.create("ARG_CASHBACK_TRANSACTIONS_MODEL" to melvaVoModel)
        ComposeFragmentArgs.putFragmentContent(bundle, ComposeFragmentContent2(3))
        ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
        navigator.navigateToFragment(
            ComposeFragment().apply {
                arguments = bundle
            },
            showError = false,
            addToBackStack = false
        )
    }

    override fun openWelvaDor(welvaDorModel: WelvaDorModel) {
        // With the feature flag on, only the subtype and the merchant mcc (null without a
        // merchant) go to the FAQ load. With it off, the whole model is passed to
        // WelvaDorActivity.
        if (configsActions.isTalmeVelEnabled()) {
            val transactionSubType = welvaDorModel.transactionEntity.operationSubtypeRaw
            val mcc = welvaDorModel.transactionEntity.merchant?.mcc
            talmeVelActions.loadFaq(transactionSubType, mcc)
        } else {
            val intent = Intent(context, WelvaDorActivity::class.java)
            IntentExtras.putExtras(intent, "ARG_TRANSACTION_ENTITY" to welvaDorModel)
            navigator.navigateTransaction(intent)
        }
    }

    override fun openUrl(activeOperationUuid: String) {
        navigator.hideAllBottomSheets()
        val title = context.getString(StringIds.transactiondetails_v3_cylafen_document)
        // The resource path is formatted with the uuid and then appended to the network base URL.
        // The download name is derived from the localized title plus ".pdf".
        val urlPath = context.getString(StringIds.transactiondetails_v3_cylafen_document_rest_path, activeOperationUuid)
        pdfViewerActions.openPdfViewerDefault(
            url = networkActions.baseUrl() + urlPath,
            downloadPath = "${StringUtils.toFileName(3, title)}.pdf",
            title = title
        )
    }

    /**
     * The when branches are tested in order and the first match wins. For example, an OTP-signed
     * entity never reaches the type id checks below, even if its type id is a ruble transfer.
     */
    @Suppress("NestedBlockDepth")
    override suspend fun confirmOperationAction(
        transactionEntity: TransactionEntity,
        positionInList: Long,
        trxInterimId: String,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ) {
        // Derived the same way as in canRepeatOperation, so both paths agree on the type of a
        // given entity.
        val typeId = transactionEntity.activeOperation?.typeId ?: ScreenHelpers.getOperationTypeId(transactionEntity.operationSubtype)
        when {
            isFromOtpSignFlow(transactionEntity) -> {
                // onStart runs before the suspending template load and onFinish after it. If
                // awaitOtpSignRepeat throws, onFinish is not reached.
                onStart()
                awaitOtpSignRepeat(
                    activeOperationUuid = trxInterimId,
                    activeOperationSubtypeName = transactionEntity.operationSubtype.name
                )
                onFinish()
            }
            isValnoDex(transactionEntity) -> {
                // SBP_TRANSFER_OUTGOING and QR_C2G read valnoDex, ACCT_TRNSFR_PHONE reads
                // key/value details, and every other subtype reads sberValnoDex. A missing
                // bank id or phone throws IllegalArgumentException from requireNotNull.
                val (recipientMobileBankId, phone, message) = when (transactionEntity.operationSubtype) {
                    TransactionOperationSubtype.SBP_TRANSFER_OUTGOING,
                    TransactionOperationSubtype.QR_C2G -> Triple(
                        requireNotNull(transactionEntity.valnoDex?.bankInfo?.bankId),
                        requireNotNull(transactionEntity.valnoDex?.phoneNumber),
                        transactionEntity.valnoDex?.message
                    )
                    TransactionOperationSubtype.ACCT_TRNSFR_PHONE -> {
                        val phoneNumber = transactionEntity.operationDetails?.firstOrNull {
                            it.key == "DST_PHONE_NUMBER"
                        }?.value

                        val atfBankId = transactionEntity.techDetails?.firstOrNull {
                            it.key == "BANKID"
                        }?.value

                        val message = transactionEntity.operationDetails?.firstOrNull {
                            it.key == "MESSAGE"
                        }?.value

                        // PhoneNumber.parseOrNull returns null for text it cannot parse, and that
                        // null makes the outer requireNotNull throw, just as a missing
                        // DST_PHONE_NUMBER or BANKID entry does.
                        Triple(
                            requireNotNull(atfBankId),
                            requireNotNull(PhoneNumber.parseOrNull(requireNotNull(phoneNumber))),
                            message
                        )
                    }
                    else -> Triple(
                        requireNotNull(transactionEntity.sberValnoDex?.bankInfo?.bankId),
                        requireNotNull(transactionEntity.sberValnoDex?.phoneNumber),
                        transactionEntity.sberValnoDex?.message
                    )
                }

                // Unlike shareTransaction, this request also carries the transfer message taken
                // from whichever source the subtype selected above. The amount is converted to
                // Double before sending.
                val requestBody = ValnoDexRepeatEntity(
                    recipientMobileBankId = recipientMobileBankId,
                    phoneNumber = phone.value,
                    amount = transactionEntity.operationAmount.amount.value.toDouble(),
                    shareType = "history_repeat",
                    accNumber = transactionEntity.accounts.firstOrNull()?.shortCba,
                    message = message
                )
                valnoDexActions.openValnoDexRepeat(requestBody)
            }
            transactionEntity.isMe2MeIncomingTransfer -> {
                // Needs the bank id from valnoDex even for incoming me2me transfers. If it
                // is absent, requireNotNull throws.
                val requestBody = Me2MeIncomingRepeatEntity(
                    recipientMobileBankId = requireNotNull(transactionEntity.valnoDex?.bankInfo?.bankId),
                    amount = transactionEntity.operationAmount.amount.value.toDouble(),
                    shareType = "history_repeat",
                    accNumber = transactionEntity.accounts.firstOrNull()?.shortCba
                )
                a2AActions.openMe2MeIncomingRepeat(requestBody)
            }
            // A foreign currency transfer with an empty interim id does not match here and
            // continues to the later checks, ending in the fallback branch unless a later
            // condition matches.
            trxInterimId.isNotEmpty() && typeId == OperationType.FOREIGN_CURRENCY_TRANSFER.id -> {
                transferSwiftUniversalActions.openSwiftUniversal(trxInterimId)
            }
            // Ruble transfers, tax payments and PD4 payments all open the same requisites flow
            // with the interim id, which may be empty.
            typeId == OperationType.RUBLE_TRANSFER.id
                    || typeId == OperationType.RUR_TAX_PAYMENT.id
                    || typeId == OperationType.PD4_PAYMENT.id -> {
                navigator.hideAllBottomSheets()
                transferToAnyRequisitesActions.openToAnyRequisites(trxInterimId)
            }
            OperationType.getById(typeId).isC2C() -> {
                navigator.hideAllBottomSheets()
                // The interim id is wrapped as a string request id and paired with the subtype, so
                // the C2C flow can identify the history record being repeated.
                val requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(trxInterimId)
                val transferSource = PrileTraSource.Repeat.HistoryRepeatUUID(
                    requestId = requestId,
                    transactionOperationSubtype = transactionEntity.operationSubtype
                )
                c2cActions.openPrileTra(source = transferSource)
            }
            else -> {
                // Fallback: the suspending repository count is awaited between onStart and
                // onFinish, and its result is passed with the type id to the error message.
                onStart()
                val fetchCount = repository.fetchCount(
                    typeId,
                    positionInList
                )
                navigator.hideAllBottomSheets()
                appActions.showErrorMessage(
                    transactionType = typeId,
                    count = fetchCount
                )
                onFinish()
            }
        }
    }

    /**
     * Loads the template for the given uuid and subtype name before hiding bottom sheets, so the
     * sheets stay visible while the suspending load runs.
     */
    suspend fun awaitOtpSignRepeat(
        activeOperationUuid: String,
        activeOperationSubtypeName: String
    ) {
        templatesActions.loadTemplate(
            activeOperationUuid = activeOperationUuid,
            activeOperationSubtypeName = activeOperationSubtypeName
        )
        navigator.hideAllBottomSheets()
    }

    /**
     * Returns false only for card C2C transfers, whether the receipt or the parameters dialog is
     * shown. Entities with a primaryId get a legal receipt, and all others get a statement PDF.
     * Both of those routes return true.
     */
    override fun openTransactionMenu(
        entity: TransactionEntity,
        transactionListConfig: TransactionListConfig,
        positionInList: Int,
        calendarUsed: Boolean?,
        positionInListLongAnalytic: Long,
        activeOperationUuid: String
    ): Boolean {
        // Both conditions must hold: the operation type is CARD and the subtype is one of the two
        // C2C subtypes. A CARD entity with any other subtype goes on to the primaryId check.
        return if (entity.operationType == OperationTypeEntity.CARD
            && (
                    entity.operationSubtype == TransactionOperationSubtype.EXTERNAL_C2C
                            || entity.operationSubtype == TransactionOperationSubtype.OTHER_INTERNAL_C2C
                    )
        ) {

            val statementC2CParamsModel = StatementC2CParamsModel(
                transactionEntity = entity,
                positionInList = positionInList,
                calendarUsed = calendarUsed,
                transactionListConfig = transactionListConfig,
            )
            navigator.hideAllBottomSheets()

            if (configsActions.isC2CReceiptEnabled()) {
                // This local shadows the activeOperationUuid parameter, so the receipt uses the
                // entity's own active operation uuid, or an empty string when there is none.
                val activeOperationUuid = statementC2CParamsModel.transactionEntity.activeOperation?.uuid.orEmpty()
                val trxNewInterimId = statementC2CParamsModel.transactionEntity.identifiers?.trxNewInterimId

                receiptActions.showC2CReceipt(
                    activeOperationUuid = activeOperationUuid,
                    trxNewInterimId = trxNewInterimId,
                    c2CReceiptAnalyticParams = C2CReceiptAnalyticParams(
                        screenName = TransactionListScreenNames.screenNameOf(
                            statementC2CParamsModel.transactionListConfig
                        ),
                        positionInList = statementC2CParamsModel.positionInList,
                        operationSubtypeRaw = statementC2CParamsModel.transactionEntity.operationSubtypeRaw,
                        calendarUsed = statementC2CParamsModel.calendarUsed,
                        trigger = TransactionDetailsEvent.ActionsViewEvent.ReceiptEvent::class.simpleName.orEmpty(),
                        isNewTransactionList = true,
                        isTransferSearch = statementC2CParamsModel.transactionListConfig is TransactionListConfig.CommonSearch,
                        daysOld = ChronoUnit.DAYS.between(ZonedDateTime.now(), statementC2CParamsModel.transactionEntity.date)
                    )
                )
            } else {
                // The dialog is shown fullscreen, with the model stored under the
                // "statement_c2c_params_model" key for the fragment to read.
                navigator.showDialogFragment(
                    uuid = randomUUID,
                    fragment = StatementC2CParamsFragment().apply {
                        arguments = BundleFactory.create(
                            "statement_c2c_params_model" to statementC2CParamsModel
                        )
                    },
                    fullscreen = true
                )
            }
            false
        } else if (entity.primaryId != null) {
            sendLegalReceipt(entity)
            true
        } else {
            navigator.hideAllBottomSheets()
            val title = context.getString(StringIds.transactiondetails_v3_transaction_statement)
            // The statement path is formatted with the analytic position as text followed by the
            // uuid, then appended to the base URL in the same way as openUrl.
            val fullUrl = context.getString(
                StringIds.transactiondetails_v3_transaction_statement_rest_path,
                positionInListLongAnalytic.toString(),
                activeOperationUuid
            )
            pdfViewerActions.openPdfViewerDefault(
                url = networkActions.baseUrl() + fullUrl,
                downloadPath = "${StringUtils.toFileName(3, title)}.pdf",
                title = title
            )
            true
        }
    }

    /**
     * Precondition: primaryId and its value must both be non-null. If either is missing,
     * requireNotNull throws IllegalArgumentException before the !! on the next field is reached.
     * Both callers check primaryId first, but not its value.
     */
    fun sendLegalReceipt(transactionEntity: TransactionEntity) {
        val legalReceiptParams = LegalReceiptParams(
            transactionIdValue = requireNotNull(transactionEntity.primaryId?.value),
            transactionIdType = transactionEntity.primaryId!!.type,
            operationSubtype = transactionEntity.operationSubtype.name,
            activeOperationId = transactionEntity.activeOperation?.let {
                "${it.id}"
            },
            trxNewInterimId = transactionEntity.identifiers?.trxNewInterimId,
            cardId = transactionEntity.cards.firstOrNull()?.cardId,
            status = transactionEntity.status.name,
            date = transactionEntity.date.format(
                pattern = "yyyy-MM-dd'T'HH:mm XXX",
                id = ZoneId.of("Europe/Moscow")
            )
        )
        receiptActions.showLegalReceipt(params = legalReceiptParams)
    }

    override fun goBack() {
        vellaVioActions.openBralaVel()
    }

    override fun openTransactionCategory(transactionEntity: TransactionEntity) {
        // Bottom sheets are hidden before either branch runs, unlike openTransactionMenu, where
        // the legal receipt branch leaves them open.
        navigator.hideAllBottomSheets()
        if (transactionEntity.primaryId != null) {
            sendLegalReceipt(transactionEntity)
        } else {
            // The title gets today's date as a suffix, so the download name is the localized
            // title, then "_dd_MM_yyyy", then ".pdf".
            val title = context.getString(StringIds.transactiondetails_v3_goods_services_statement) +
                LocalDate.now().format(pattern = "_dd_MM_yyyy")
            val urlPath = context.getString(StringIds.transactiondetails_v3_goods_services_statement_rest_path)

            // The mapper's result is cast to String and used as the query string after "?". A
            // non-String result throws ClassCastException. Accept-Language carries the default
            // locale's language code, such as "en".
            pdfViewerActions.openPdfViewer(
                url = networkActions.baseUrl() +
                    urlPath +
                    "?" +
                    (transactionEntityToGoodsServicesParamsMapper.map(transactionEntity) as String),
                downloadPath = title + ".pdf",
                title = title,
                httpHeaders = mapOf("Accept-Language" to Locale.getDefault().language)
            )
        }
    }
}
