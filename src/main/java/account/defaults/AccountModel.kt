package account.defaults

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.AccountUiModel

data class AccountModel(
    /**
     * [AccountUiModel] - данные счета для внутреннего отображения в UI.
     */
    val commonModel: AccountUiModel,

    /**
     * Флаг отображения раскрывающейся кнопки для выбора счета.
     */
    val shouldShowDropdownButton: Boolean
) {
    val id = commonModel.id
    val name = commonModel.name
    /**
     * A missing balance becomes zero. Otherwise the value is rebuilt from its Double text form, so
     * 10.5 becomes BigDecimal("10.5").
     */
    val balance: BigDecimal = commonModel.balance?.toDouble()?.toString()?.toBigDecimal() ?: BigDecimal.ZERO
    val currencySymbol = commonModel.currencySymbol ?: AccountDefaults.currencySymbol
    val decimalPlaces: Int = 2
    val accountDrawableRes = commonModel.accountDrawableRes
    val maskedCba = commonModel.maskedCba
}
