package ru.telvoro.privinia.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.math.BigDecimal
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Модель состояния экрана карточки продукта
 *
 * @param imageUrl Ссылка на изображение
 * @param title Заголовок
 * @param fullDescription Полное описание
 * @param calculatorModel Модель состояния калькулятора кредитного продукта
 * @param totalAmount Выбранное значение суммы кредита
 * @param currentCalculationRange Текущий диапазон всех возможных значений для ползунка суммы кредита
 * @param calculatedRate Рассчитанное значение процентной ставки
 * @param monthlyPayment Рассчитанное значение ежемесячного платежа
 * @param optionPackSwitcherModel Настройки переключателя пакета опций
 * @param totalAmountSubtitle Надпись для ПСК
 * @param conditions Список общих условий продукта
 * @param advantages Список преимуществ продукта
 * @param terms Список сроков кредитования
 * @param loanerRequirements Список требований к заемщику
 * @param requiredDocs Список требуемых документов
 * @param formattedMonthlyPayment Форматированный ежемесячный платёж
 * @param isLoading Флаг загрузки
 * */
@Stable
data class WalkInV2State(
    val imageUrl: String,
    val title: String,
    val fullDescription: String?,
    val calculatorModel: CalculatorModel,
    val totalAmount: BigDecimal,
    val currentCalculationRange: LoanAmountRangeModel,
    val calculatedRate: BigDecimal,
    val monthlyPayment: BigDecimal,
    val optionPackSwitcherModel: OptionPackSwitcherModel?,
    val totalAmountSubtitle: String?,
    val conditions: List<GeneralConditionModel>,
    val advantages: List<String>,
    val terms: List<ProductTermModel>?,
    val loanerRequirements: List<String>?,
    val requiredDocs: List<String>?,
    val formattedMonthlyPayment: String,
    val isLoading: Boolean
) : CoreViewState {

    /**
     * Модель настройки переключателя для пакета опций
     *
     * @param isToggled Включен ли переключатель
     * @param optionPacksModel Модель опций для данного кредитного продукта
     * */
    data class OptionPackSwitcherModel(
        val isToggled: Boolean,
        val optionPacksModel: OptionPacksModel
    )

    /**
     * Модель для отображения общих условий
     *
     * @param iconResId Иконка элемента в карточке
     * @param value Значение элемента
     * @param title Заголовок элемента
     * @param rightIconResId Иконка справа области значения. Может быть нулевой
     * @param type Тип этой модели [ConditionType]
     * */
    data class GeneralConditionModel(
        @DrawableRes val iconResId: Int,
        val value: String,
        val title: String,
        @DrawableRes val rightIconResId: Int?,
        val type: ConditionType
    ) {
        /**
         * Типы общих условий карточки продукта
         * */
        enum class ConditionType {
            /** Ставка */
            RATE,

            /** Полная стоимость кредита */
            OVERALL_LOAN_COST
        }
    }
}
