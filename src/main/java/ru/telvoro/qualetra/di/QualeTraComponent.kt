package ru.telvoro.qualetra.di

import qualetra.calculation.BenefitsBackHandler
import qualetra.calculation.QualeTraCalcViewModel
import qualetra.calculation.RefreshSteps
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.QualeTraApi
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.navigation.Router

/**
 * CC-рассрочка Композ компонент.
 */
interface QualeTraComponent {
    /**
     * Роутер. Точка для управления навигацией.
     */
    val router: Router

    /**
     * Api. Точка для методов QualeTraApi.
     */
    val api: QualeTraApi

    /**
     * Создаёт экран калькулятора.
     * Обязательно передайте корректные [card] и [profileEntity].
     * Дополнительно можно передать начальное состояние [calculationState] и параметры предрасчёта [preCalcParam].
     */
    fun createCalculationScreen(
        card: Card,
        profileEntity: InstallmentProfile,
        calculationState: QualeTraCalcViewState?,
        preCalcParam: PresetCalculationParam?,
        source: String
    ): QualeTraCalcViewModel

    /**
     * Создаёт [RefreshSteps] с параметрами предрасчёта [preCalcParam].
     */
    fun createPresetCalculation(
        card: Card,
        profileEntity: InstallmentProfile,
        preCalcParam: PresetCalculationParam,
        source: String
    ): RefreshSteps

    /**
     * [BenefitsBackHandler] потока расчёта.
     */
    val calculationFlow: BenefitsBackHandler
}
