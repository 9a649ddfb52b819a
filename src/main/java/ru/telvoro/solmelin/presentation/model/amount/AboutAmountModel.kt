package ru.telvoro.solmelin.presentation.model.amount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.domain.entity.CommissionEntity
import ru.telvoro.solmelin.domain.entity.ExchangeRateEntity
import ru.telvoro.solmelin.domain.entity.LimitTransferSumEntity

/**
 * Модель для экрана указания суммы перевода, счета списания и валюты
 *
 * @property swift - код банка в формате SWIFT-кода
 *
 * @property selectedAccount - выбранный счет списания
 * @property accounts - список доступных счетов списания
 *
 * @property currencies - список доступных валют
 * @property selectedCurrency - выбранная валюта
 *
 * @property limitTransferSum - данные об остатке лимитов
 *
 * @property currentAmount - текущая сумма
 * @property commission - данные о комиссии
 * @property commissionHint - подсказка о комиссии
 * @property exchangeRate - данные о курсе обмена
 * @property amountError - текст ошибки при вводе суммы
 *
 * @property isFromPayment - переключатель счета списания перевода
 *
 * @property isForRuRaif - переключатель перевода внутри банка
 *
 * @property isLoading - состояние отображения лоадера
 * @property isChangeCurrencyAvailable - редактируемость для валюты:
 *      - true - можно установить валюту
 *      - false - нельзя установить валюту
 * @property isFromPaymentAvailable - доступность для чекбокса:
 *      - true - можно отобразить
 *      - false - нельзя отобразить
 * */
@Parcelize
data class AboutAmountModel(

    val swift: String? = null,

    val selectedAccount: Account = Account(),
    val accounts: List<Account> = emptyList(),

    val currencies: List<Currency>? = null,
    val selectedCurrency: Currency = Currency.Factory.create(Currency.Name.USD),

    val limitTransferSum: LimitTransferSumEntity? = null,
    val currentAmount: Double = 0.0,
    val commission: CommissionEntity? = null,
    val commissionHint: String? = null,
    val exchangeRate: ExchangeRateEntity? = null,
    val amountError: String? = null,

    val isFromPayment: Boolean = false,
    val isForRuRaif: Boolean = true,

    val isLoading: Boolean = false,
    val isChangeCurrencyAvailable: Boolean = true,
    val isFromPaymentAvailable: Boolean = true,

    ) : Parcelable
