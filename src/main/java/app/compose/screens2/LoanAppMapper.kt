/*
 * Builds a loan application entity from a loan request model, taking the payment terms from its
 * personal loan conditions and the id, product, documents and dates from the request itself.
 */
package app.compose.screens2

import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.presentation.model.LoanRequestModel

class LoanAppMapper : CoreMapper<LoanRequestModel, LoanAppEntity?> {
    override fun map(from: LoanRequestModel): LoanAppEntity? {
        // Returns null when the request has no personal loan conditions, so callers must handle a
        // missing application; the conditions' originalEntity is passed along as
        // personalLoanConditionsEntity.
        return from.personalLoanConditionsModel?.let {
            LoanAppEntity(
                day = it.monthlyPaymentDay,
                effectiveRate = it.effectiveRate,
                expire = it.expireTime,
                id = from.id,
                initialAmount = it.amount,
                lastPayment = it.lastPaymentDate,
                monthlyPayment = it.monthlyPayment,
                rate = it.rate,
                term = it.term,
                productName = from.productName,
                type = it.loanType,
                gpc = from.gpc,
                lpc = from.lpc,
                documents = from.documents,
                conditionId = it.conditionId,
                alternativeDocuments = from.alternativeDocuments,
                upSaleConditionsEntity = from.upSaleConditionsEntity,
                personalLoanConditionsEntity = it.originalEntity,
                coolingPeriod = from.coolingPeriod,
                signDate = from.signDate
            )
        }
    }
}
