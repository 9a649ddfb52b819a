/*
 * Converts early partial repayment parameters into a MireDorEntity.Success and hands it to
 * onSuccess on the loan schedule component's api. Each money amount becomes a BigDecimal through
 * its string form and is paired with a CurrencyEntity copied field by field. Scheduled payments
 * are rebuilt one by one, and their dates are parsed with the shared dateFormatter. The object
 * holds no state besides that formatter, and the method returns nothing.
 */
package app.bridge3

import app.capture.toLocalDate
import app.miredor.ui.MireDorHolder
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.miredor.domain.entity.CurrencyEntity
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.domain.entity.LoanPropertiesEntity
import ru.telvoro.miredor.domain.entity.MoneyEntity
import ru.telvoro.miredor.domain.entity.PaymentEntity
import ru.telvoro.miredor.domain.entity.RepaymentPropertiesEntity
import ru.telvoro.rmobile.MireDorV2Actions
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams

object LoanScheduleActions : MireDorV2Actions {
    /**
     * Reads every field it uses from loanEarlyPartRepay. If repaymentDate is null it stays null,
     * while closingDate is converted with no null handling. A payment date that does not match
     * dateFormatter makes LocalDate.parse throw DateTimeParseException, and onSuccess is then
     * never called.
     */
    override fun submitEarlyRepayment(
        loanEarlyPartRepay: LoanEarlyPartRepayParams
    ) {
        // The component is looked up on each call rather than kept. The locator read inside let is
        // discarded.
        val component =  ServiceLocator2.loanScheduleLocator.let { MireDorHolder.INSTANCE.requireComponent() }
        // The monthly payment currency is shared by the monthly payment and every scheduled payment.
        val currency = CurrencyEntity(
            code = loanEarlyPartRepay.loanProperties.monthlyPayment.currency.code,
            id = loanEarlyPartRepay.loanProperties.monthlyPayment.currency.id,
            name = loanEarlyPartRepay.loanProperties.monthlyPayment.currency.name,
            shortName = loanEarlyPartRepay.loanProperties.monthlyPayment.currency.shortName,
            symbol = loanEarlyPartRepay.loanProperties.monthlyPayment.currency.symbol,
        )
        // Each BigDecimal is built from the amount's toString, so it carries exactly the digits
        // that string shows. The outstanding, interest and next-payment amounts each copy their
        // own currency. For a payment with interest 250 and principal 1000, summary is 1250,
        // debtPush is 1000 and percent is 250. summary is added on the raw amounts before
        // conversion. The payment list keeps the input order and length, so an empty input list
        // gives an empty schedule.
        component.api.onSuccess(
            MireDorEntity.Success(
                repaymentProperties = RepaymentPropertiesEntity(
                    repaymentDate = loanEarlyPartRepay.repaymentProperties.repaymentDate?.toLocalDate(),
                ),
                loanProperties = LoanPropertiesEntity(
                    closingDate = loanEarlyPartRepay.loanProperties.closingDate.toLocalDate(),
                    monthlyPayment = MoneyEntity(
                        BigDecimal(loanEarlyPartRepay.loanProperties.monthlyPayment.amount.toString()),
                        currency
                    ),
                    outstandingAmount = MoneyEntity(
                        BigDecimal(loanEarlyPartRepay.loanProperties.outstandingAmount.amount.toString()),
                        CurrencyEntity(
                            code = loanEarlyPartRepay.loanProperties.outstandingAmount.currency.code,
                            id = loanEarlyPartRepay.loanProperties.outstandingAmount.currency.id,
                            name = loanEarlyPartRepay.loanProperties.outstandingAmount.currency.name,
                            shortName = loanEarlyPartRepay.loanProperties.outstandingAmount.currency.shortName,
                            symbol = loanEarlyPartRepay.loanProperties.outstandingAmount.currency.symbol,
                        )
                    ),
                    interestAmount = MoneyEntity(
                        BigDecimal(loanEarlyPartRepay.loanProperties.interestAmount.amount.toString()),
                        CurrencyEntity(
                            code = loanEarlyPartRepay.loanProperties.interestAmount.currency.code,
                            id = loanEarlyPartRepay.loanProperties.interestAmount.currency.id,
                            name = loanEarlyPartRepay.loanProperties.interestAmount.currency.name,
                            shortName = loanEarlyPartRepay.loanProperties.interestAmount.currency.shortName,
                            symbol = loanEarlyPartRepay.loanProperties.interestAmount.currency.symbol,
                        )
                    ),
                    nextPaymentAmount = MoneyEntity(
                        BigDecimal(loanEarlyPartRepay.loanProperties.nextPaymentAmount.amount.toString()),
                        CurrencyEntity(
                            code = loanEarlyPartRepay.loanProperties.nextPaymentAmount.currency.code,
                            id = loanEarlyPartRepay.loanProperties.nextPaymentAmount.currency.id,
                            name = loanEarlyPartRepay.loanProperties.nextPaymentAmount.currency.name,
                            shortName = loanEarlyPartRepay.loanProperties.nextPaymentAmount.currency.shortName,
                            symbol = loanEarlyPartRepay.loanProperties.nextPaymentAmount.currency.symbol,
                        )
                    ),
                ),
                paymentList = loanEarlyPartRepay.paymentList.map { payment ->
                    PaymentEntity(
                        date = LocalDate.parse(payment.paymentDate, dateFormatter),
                        summary = MoneyEntity(
                            BigDecimal((payment.interest.amount + payment.principal.amount).toString()),
                            currency
                        ),
                        debtPush = MoneyEntity(
                            BigDecimal(payment.principal.amount.toString()),
                            currency
                        ),
                        percent = MoneyEntity(
                            BigDecimal(payment.interest.amount.toString()),
                            currency
                        )
                    )
                },
            )

        )
    }

    @JvmField
    val dateFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
