package ru.telvoro.ralrator.presentation.model

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.core.mvvm.CoreViewState

/**
 * `sealed interface`, представляющий различные состояния экрана "Отображение страхования кредитной карты".
 *
 * Определяет возможные состояния представления, включая загрузку, ошибку
 * и успешную загрузку данных.
 */
sealed interface CreditCardInsuranceDisplayViewState : CoreViewState {

    /**
     * Представляет состояние загрузки данных.
     */
    data object Loading : CreditCardInsuranceDisplayViewState

    /**
     * Представляет состояние ошибки загрузки данных.
     */
    data object Error : CreditCardInsuranceDisplayViewState

    /**
     * Представляет состояние, когда данные успешно загружены и готовы к отображению.
     */
    data class LoadingDataComplete(
        val navigationIcon: Int,
        val collapsableTitleLarge: String,
        val collapsableSubTitle: String?,
        val buttonText: String,
        val insuranceStatus: CreditCardInsuranceStatus,
        val conditions: List<ConditionModel>? = null
    ) : CreditCardInsuranceDisplayViewState
}
