package app.accruals.mapping

import app.accountname.buildAccountName
import ru.telvoro.taldaza.presentation.model.PaymentDetailsModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.addCurrency
import ru.telvoro.uiext.formatDoubleCurrency

/**
 * Маппер, который преобразует модели в модель [PaymentDetailsModel].
 *
 * @property resourceManager Менеджер ресурсов.
 */
class PaymentDetailsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Производит преобразование из моделей в [PaymentDetailsModel].
     *
     * @param accrual Модель начисления.
     * @param account Счёт списания.
     * @param summa Сумма платежа.
     * @return [PaymentDetailsModel] модель деталей платежа.
     */
    fun map(
        accrual: AccrualModel,
        account: Account,
        summa: Double
    ) = PaymentDetailsModel(
        payeeName = accrual.payeeName,
        // Название счёта и его маскированный номер через пробел
        debitingAccountNumber = account.buildAccountName(
            { resourceManager.getString(it) },
            resourceManager::getString,
        ) + " " + account.getMaskedCba(),
        summa = addCurrency(
            formatDoubleCurrency(3, summa, null)
        ),
        purpose = accrual.note
    )
}
