/*
 * Turns loan repayment actions into request entities built from a Loan plus the user's choices and
 * hands them to LoanRepaymentRepository. An early repayment is saved as an active operation. A
 * part repayment fetches a print draft and writes it to a PDF in the app's documents directory. A
 * schedule calculation submits a part-repay request. Entered amounts go through a shared flow that
 * calculateRepaymentAmount feeds and the amount property reads, and all three builders share the
 * companion's request-type mapping.
 */
package app.loanrepayment2

import android.content.Context
import app.capture.filesDocumentsDir
import app.capture.formatMonthNameCapitalized
import app.files.saveStreamToFile
import numbers.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentRequestTypeEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.entity.LoanTypeEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.interactor.LoanRepaymentInteractor
import ru.telvoro.loanrepayment.domain.repo.LoanRepaymentRepository
import ru.telvoro.personalloanscommon.domain.entity.CachedDocumentEntity
import java.math.BigDecimal
import java.time.LocalDate

internal class LoanRepaymentInteractorImpl(
    private val context: Context,
    private val loanRepaymentRepository: LoanRepaymentRepository
) : LoanRepaymentInteractor {

    /**
     * With no replay, an emit made while nothing is collecting `amount` is dropped, so subscribers
     * only see amounts entered after they start collecting.
     */
    private val amountFlow = MutableSharedFlow<BigDecimal>()

    // Amounts entered by the user, debounced before they reach subscribers
    override val amount: Flow<BigDecimal>
        get() = amountFlow.debounce(600).distinctUntilChanged()

    companion object {
        // Only REDUCE_TERM becomes MATURITY_CHANGE; every other value, including null when the
        // user made no choice, becomes PAYMENT_CHANGE.
        private fun RepaymentTypeEntity?.toRequestType() = when (this) {
            RepaymentTypeEntity.REDUCE_TERM -> LoanRepaymentRequestTypeEntity.MATURITY_CHANGE
            else                            -> LoanRepaymentRequestTypeEntity.PAYMENT_CHANGE
        }
    }

    /**
     * The repository's result is not returned here, so callers get only completion or an
     * exception.
     */
    override suspend fun getRepaymentInfo(loan: Loan) {
        loanRepaymentRepository.getActiveRepayment(loan)
    }

    override suspend fun createEarlyRepayment(
        loan: Loan,
        loanRepaymentType: LoanRepaymentTypeEntity,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal,
        comment: String,
        date: LocalDate?
    ) {
        with(loan) {
            // procurationId is set only when the loan's alien flag is true: takeIf yields the loan
            // itself then, and null otherwise, and the id is null as well if receivedProcurationV2
            // is absent.
            LoanRepaymentActiveOperationEntity(
                loanId = id,
                loanType = typeId.type,
                comment = comment,
                erParams = LoanRepaymentActiveOperationEntity.ErParams(
                    loanRepaymentType = loanRepaymentType,
                    requestType = repaymentType.toRequestType(),
                    amount = amount.orZero(),
                    date = date?.formatMonthNameCapitalized()
                ),
                procurationId = takeIf { alien }?.receivedProcurationV2?.id
            ).also { activeOperation ->
                loanRepaymentRepository.saveActiveOperation(activeOperation)
            }
        }
    }

    override suspend fun calculateRepaymentAmount(amount: BigDecimal) {
        // Emitting does no calculation itself. Because of the 600 ms debounce on `amount`, typing
        // 1, 10 and 100 within 600 ms delivers only 100 to subscribers.
        amountFlow.emit(amount)
    }

    override suspend fun createPartRepayment(
        loan: Loan,
        loanRepaymentType: LoanRepaymentTypeEntity,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal,
        comment: String
    ): CachedDocumentEntity = withContext(Dispatchers.IO) {
        with(loan) {
            LoanEarlyRepayPrintDraftEntity(
                loanId = id,
                amount = amount.orZero(),
                comment = comment,
                loanRepaymentType = loanRepaymentType,
                requestType = repaymentType.toRequestType(),
                procurationId = takeIf { this.alien }?.receivedProcurationV2?.id
            ).let {
                val response = loanRepaymentRepository.savePrintDraft(it)
                // A non-2xx status skips the file write and reaches the caller as an HttpException
                // carrying the response.
                if (response.isSuccessful) {
                    // The file is named after the loan id with a pdf suffix. requireNotNull throws
                    // IllegalArgumentException if a successful response has no body.
                    val file = saveStreamToFile(
                        destination = context.filesDocumentsDir,
                        fileName = loan.id,
                        suffix = "pdf",
                        stream = requireNotNull(response.body())
                    )
                    // The returned entity pairs the loan id with the written file, so the caller
                    // can open the draft document.
                    CachedDocumentEntity(loan.id, file)
                } else {
                    throw HttpException(response)
                }
            }
        }
    }

    override suspend fun calculateSchedule(
        loan: Loan,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal
    ) {
        with(loan) {
            LoanEarlyPartRepayRequestEntity(
                loanId = id,
                requestType = repaymentType.toRequestType(),
                amount = amount,
                loanType = when (typeId) {
                    LoanType.MORT          -> LoanTypeEntity.ML
                    LoanType.PL            -> LoanTypeEntity.PL
                    // Auto loans and NONE share the OTHER type in the request.
                    LoanType.AUTO, LoanType.NONE -> LoanTypeEntity.OTHER
                },
                procurationId = takeIf { alien }?.receivedProcurationV2?.id
            ).also { loanEarlyPartRepayRequestEntity ->
                loanRepaymentRepository.submitPartRepayRequest(loanEarlyPartRepayRequestEntity)
            }
        }
    }

}
