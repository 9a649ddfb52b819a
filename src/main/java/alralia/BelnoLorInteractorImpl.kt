/*
 * Routes form, rule and first-payment reads and writes to two repositories, and recomputes the
 * first payment when the rule changes. Form and rule data go through FormDataRepository, while the
 * first payment is read, observed and saved through FirstPaymentRepository, which is also what
 * observeFormData streams. updateRule picks one of three injected date use cases by rule, builds a
 * FirstPaymentEntity from the date and rule, and saves it.
 */
package alralia

import kotlinx.coroutines.flow.Flow
import ru.telvoro.belnolor.domain.entity.FirstPaymentEntity
import ru.telvoro.belnolor.domain.interactor.BelnoLorInteractor
import ru.telvoro.belnolor.domain.repo.FirstPaymentRepository
import ru.telvoro.belnolor.domain.repo.FormDataRepository
import ru.telvoro.belnolor.domain.usecase.GetFirstPaymentDateUseCase
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

internal class BelnoLorInteractorImpl(
    private val formDataRepository: FormDataRepository,
    private val firstPaymentRepository: FirstPaymentRepository,
    private val getFirstPaymentDateMonthly: GetFirstPaymentDateUseCase,
    private val getFirstPaymentDateWeekly: GetFirstPaymentDateUseCase,
    private val getFirstPaymentDateDaily: GetFirstPaymentDateUseCase
) : BelnoLorInteractor {

    override fun getFirstPayment(): FirstPaymentEntity =
        firstPaymentRepository.getFirstPayment()

    override fun observeFormData(): Flow<FirstPaymentEntity> =
        firstPaymentRepository.observeFirstPayment()

    override fun setFormData(value: BelnoLorFormData) =
        formDataRepository.saveFormData(value)

    override fun setRuleData(value: BelnoLorRuleData) =
        formDataRepository.saveRuleData(value)

    override fun getRuleData(): BelnoLorRuleData =
        formDataRepository.getRuleData()

    override fun getFormData(): BelnoLorFormData =
        formDataRepository.getFormData()

    override fun updateRule(rule: BelnoLorRule, dateDifference: Int) {
        // The when over BelnoLorRule has no else branch, so a new enum constant will not compile
        // until a case is added here.
        val startDate = when (rule) {
            BelnoLorRule.MONTHLY -> getFirstPaymentDateMonthly.getFirstPaymentDate(dateDifference)
            BelnoLorRule.WEEKLY -> getFirstPaymentDateWeekly.getFirstPaymentDate(dateDifference)
            // DAILY ignores dateDifference and always asks its use case with 0.
            BelnoLorRule.DAILY -> getFirstPaymentDateDaily.getFirstPaymentDate(0)
        }
        val newValue = FirstPaymentEntity(startDate, rule)
        // This replaces the first payment in the same repository that getFirstPayment and
        // observeFormData read from.
        firstPaymentRepository.saveFirstPayment(newValue)
    }
}
