/*
 * Converts a loan DTO into the Loan business model, field by field. Nullable flags default to
 * false, a missing product type becomes LoanType.NONE, and a missing account id becomes 0L. The
 * account goes through mapAccount, and the issued and received procurations are rebuilt as
 * ProcurationV2 with the same five fields.
 */
package loan

import ru.telvoro.businessmodel.loan.LdpLoanDto
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.Loan.ProcurationV2
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.mapper.CoreMapper

class LoanMapper : CoreMapper<LdpLoanDto, Loan> {

    override fun map(from: LdpLoanDto): Loan {
        // Many model fields take differently named DTO fields, for example paymentDate from
        // nextPayDate, debt from leftDebtAmount and payoffAmount from totalAmount, so renaming on
        // either side must keep these pairings.
        return Loan(
            id =  from.id,
            alien = from.alien ?: false,
            account = from.account.mapAccount(),
            accountCurrency = from.accountCurrency,
            openDate = from.openDate,
            closeDate = from.closeDate,
            accountId = from.account?.id ?: 0L,
            creditContractNumber = from.creditContractNumber,
            termFlex = from.termFlex ?: false,
            startAmount = from.startAmount,
            rate = from.rate,
            paymentDate = from.nextPayDate,
            paymentSum = from.nextPayAmount,
            debt = from.leftDebtAmount,
            debtRepaid = from.paidDebtAmount,
            sum = from.paidAmount,
            pastDisbursement = from.pastDueAmount,
            pastDisbursementDebt = from.pastDueDebtAmount,
            pastDisbursementCommission = from.pastDueFeeAmount,
            pastDisbursementDate = from.pastDueDate,
            productType = from.productTypeId ?: LoanType.NONE,
            productTypeString = from.productType,
            favorite = from.favorite,
            currentPayDate = from.currentInterestAmount,
            sumPercent = from.paidInterestAmount,
            paymentSumPercent = from.leftInterestAmount,
            paymentSumWithPercent = from.leftAmount,
            payoffAmount = from.totalAmount,
            issuedProcurationsV2 = from.issuedProcurations?.map {
                ProcurationV2(
                    id = it.id,
                    createDate = it.createDate,
                    expirationDate = it.expirationDate,
                    clientName = it.clientName,
                    topUpAvailable = it.topUpAvailable,
                )
            },
            receivedProcurationV2 = from.receivedProcuration?.let {
                ProcurationV2(
                    id = it.id,
                    createDate = it.createDate,
                    expirationDate = it.expirationDate,
                    clientName = it.clientName,
                    topUpAvailable = it.topUpAvailable,
                )
            },
            isCsp = from.isCsp
        )
    }
}
