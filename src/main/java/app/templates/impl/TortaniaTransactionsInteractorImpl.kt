/*
 * Exposes tortania transactions from the repository and turns a transaction entity into data for
 * creating a template. toTemplateCreateData builds one of two request shapes. It builds the
 * subtype-based one for OTP-signed flows and a fixed set of subtypes, and the id-based one when
 * the entity resolves to a known OperationType. Any other entity gets null. Refreshing and
 * add-template results are handled by the injected use cases.
 */
package app.templates.impl

import app.templates.presenter.TortaniaTransactionsLoadCoroutine
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationId
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationSubtype
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionEntity
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.domain.interactor.OnAddTemplateResultUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase
import ru.telvoro.valvorio.domain.interactor.TortaniaTransactionsInteractor
import ru.telvoro.valvorio.domain.repo.TortaniaTransactionsRepository

class TortaniaTransactionsInteractorImpl(
    private val tortaniaTransactionsRepository: TortaniaTransactionsRepository,
    private val refreshTemplatesUseCase: RefreshTemplatesUseCase,
    private val onAddTemplateResultUseCase: OnAddTemplateResultUseCase,
) : TortaniaTransactionsInteractor {

    /**
     * Triggers a refresh through the templates use case rather than the transactions repository,
     * and returns nothing.
     */
    override suspend fun getTransactions() {
        refreshTemplatesUseCase.refreshTemplates()
    }

    override suspend fun getTransactionsByType(type: TortaniaTransactionsType): Flow<List<TortaniaTransactionEntity>> {
        return tortaniaTransactionsRepository.getTortaniaTransactions(type)
    }

    override fun toTemplateCreateData(entity: TortaniaTransactionEntity): TemplateCreateData? {

        // Takes the active operation's typeId when present, otherwise maps the subtype to an
        // OperationType id. For example, TRANSFER_TO_YOURSELF maps to INTERNAL_RUB_TRANSFER, and
        // any unlisted subtype falls to UNKNOWN.
        val operationTypeId = entity.activeOperation?.typeId ?: entity.activeOperation?.typeId ?: when (entity.operationSubtype) {
            TransactionOperationSubtype.FROM_EXTERNAL_C2C -> OperationType.FROM_EXTERNAL_C2C.id
            TransactionOperationSubtype.OTHER_INTERNAL_C2C -> OperationType.OTHER_INTERNAL_C2C.id
            TransactionOperationSubtype.SALARY_C2C -> OperationType.SALARY_C2C.id
            TransactionOperationSubtype.CLIENT_INTERNAL_C2C -> OperationType.CLIENT_INTERNAL_C2C.id
            TransactionOperationSubtype.TRANSFER_TO_YOURSELF -> OperationType.INTERNAL_RUB_TRANSFER.id
            TransactionOperationSubtype.TRANSFER_TO_CLIENT -> OperationType.RUBLE_TRANSFER.id
            TransactionOperationSubtype.EXTERNAL_C2C -> OperationType.EXTERNAL_C2C.id
            else -> OperationType.UNKNOWN.id
        }

        // An UNKNOWN type leads to the null result below, unless the subtype condition holds.
        val operationType = OperationType.getById(operationTypeId)

        // True for an OTP sign flow or for the SBP, QR_C2G, SBER, ACCT_TRNSFR_PHONE,
        // FOREIGN_CURRENCY_TRANSFER_V2 and A3_MOBILE_PAYMENT subtypes. It is checked first, so it
        // wins even when the type id is known.
        val condition = (entity.isOtpSignFlow.or(
            listOf(
                TransactionOperationSubtype.SBP_TRANSFER_OUTGOING,
                TransactionOperationSubtype.QR_C2G,
                TransactionOperationSubtype.SBER_TRANSFER_OUTGOING,
                TransactionOperationSubtype.ACCT_TRNSFR_PHONE,
            ).contains(entity.operationSubtype)
        ) or (entity.operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2)
                or (entity.operationSubtype == TransactionOperationSubtype.A3_MOBILE_PAYMENT))

        return if (condition) {
            // Without an active operation the uuid defaults to an empty string, and the subtype's
            // enum name is sent as the subtype.
            TemplateCreateDataByOperationSubtype(
                entity.activeOperation?.uuid ?: "",
                entity.operationSubtype.name,
            )
        } else if (operationType != OperationType.UNKNOWN) {
            // C2C and new ruble transfer flows are identified by uuid, the rest by numeric id
            val operationId = if (!operationType.isC2C() && !operationType.isForNewRubleTransferFlow()) {
                (entity.activeOperation?.id ?: 0L).toString()
            } else {
                // Without an active operation this branch gives an empty string and the numeric
                // branch gives "0". For example, a TRANSFER_TO_CLIENT entity with no active
                // operation maps to RUBLE_TRANSFER and gets one of these two ids.
                entity.activeOperation?.uuid ?: ""
            }
            // The resolved typeId and the entity title are sent along with the id.
            TemplateCreateDataByOperationId(
                operationId = operationId,
                typeId = operationTypeId,
                title = entity.title,
            )
        } else {
            // Null means no template create data could be built for this entity.
            null
        }
    }

    override fun observeTortaniaTransactions(): Flow<TortaniaTransactionsLoadCoroutine> {
        // Delegates to the add-template result use case, and no transaction data is read here.
        return onAddTemplateResultUseCase.observeAddTemplateResult()
    }
}
