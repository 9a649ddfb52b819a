package ru.telvoro.prideno

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge3.SelectorFlow
import melvolio.personalinfo.DispatchingLambda
import app.keyboard.KeyboardKey
import java.math.BigDecimal
import java.util.ArrayList
import ru.telvoro.prideno.presentation.ui.fragment.transfer.TransferFragment

/**
 * Интерфейс для управления вводом сумм в модуле.
 */
interface AmountInputActions {
    /**
     * Тип состояния поля ввода суммы
     */
    enum class InputState {
        /**
         * Plain state of the amount field, used when there is no validation error and no hint to
         * show.
         */
        DEFAULT,
        /**
         * Used after the entered amount fails validation; the text passed with it to setInputState
         * is the error message.
         */
        ERROR,
        /**
         * Shows the text from setInputState as a hint; showHelper and hideHelper also show and
         * hide the explanatory hint.
         */
        HELPER
    }

    /**
     * Получает текущую введенную сумму
     */
    val amount: BigDecimal?

    /**
     * Отображает компоненты для ввода суммы
     * @param modifier Модификатор Compose
     */
    @Composable
    fun renderAmountInput(modifier: Modifier?)

    /**
     * Устанавливает состояние поля ввода суммы
     * @param text Текст подсказки или ошибки
     * @param state Состояние поля:
     * - DEFAULT — состояние по умолчанию
     * - ERROR — состояние при ошибке валидации введенной суммы
     * - HELPER — состояние с подсказкой
     */
    fun setInputState(
        text: String?,
        state: InputState?
    )

    /**
     * Присваивает фрагмент для управления клавиатурной системой
     * @param fragment Текущий фрагмент перевода
     */
    fun attachFragment(fragment: TransferFragment?)

    /**
     * Проверяет, корректно ли введена сумма
     */
    val isAmountValid: Boolean

    /**
     * Получает обработчик экранной клавиатуры
     */
    fun getAmountFormatter(): SelectorFlow?

    /**
     * Обновляет нижний и верхний пределы суммы, и валюту
     * @param min Минимальный предел суммы
     * @param max Максимальный предел суммы
     * @param currency Валюта
     */
    fun updateLimits(
        min: BigDecimal?,
        max: BigDecimal?,
        currency: String?
    )

    /**
     * Делает системную клавиатуру видимой
     */
    fun requestFocus()

    /**
     * Очищает введенную сумму
     */
    fun clearAmount()

    /**
     * Задает рекомендуемые к вводу значения
     * @param values Рекомендуемые к вводу значения
     * @param onAmountSelected Слушатель при нажатии на рекомендуемую сумму
     */
    fun setSuggestedAmounts(
        values: ArrayList<BigDecimal?>?,
        onAmountSelected: DispatchingLambda?
    )

    /**
     * Валидация введённой суммы
     * @param amount Введённая сумма
     * @return Результат валидации
     */
    suspend fun validateAmount(
        amount: Double
    ): Any?

    /**
     * Применяет состояние [KeyboardKey] к обработчику экранной клавиатуры.
     */
    fun applyInputState(keyNum: KeyboardKey)

    /**
     * Отображает пояснительную подсказку к полю ввода
     */
    fun showHelper()

    /**
     * Скрывает пояснительную подсказку к полю ввода
     */
    fun hideHelper()
}
