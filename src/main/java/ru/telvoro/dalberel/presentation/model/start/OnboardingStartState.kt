package ru.telvoro.dalberel.presentation.model.start

import androidx.annotation.StyleRes
import dalberel.res.DalbeRelStyles
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

/**
 * Состояния UI-флоу онбординга брокера.
 */
sealed class OnboardingStartState : CoreViewState {
    /** Загрузка данных экрана. */
    data object Loading : OnboardingStartState()

    /**
     * Экран можно отобразить с описанием продуктового предложения.
     *
     * @param model UI-модель продуктового предложения.
     */
    data class CanOpen(val model: ProductPropositionModel) : OnboardingStartState()

    /** Ошибка получения данных для экрана онбординга. */
    data object Error : OnboardingStartState(), StatusState {
        @StyleRes
        override val styleResId: Int = DalbeRelStyles.DalbeRelErrorStateStatusStyle
    }

    /** Продукт в статусе обработки. */
    data object Processing : OnboardingStartState(), StatusState {
        /**
         * Each status object fixes its style once, so repeated emissions of the same state always
         * show the same styling.
         */
        @StyleRes
        override val styleResId: Int = DalbeRelStyles.DalbeRelProcessingStateStatusStyle
    }

    /** Продукт открыт. */
    data object Opened : OnboardingStartState(), StatusState {
        @StyleRes
        override val styleResId: Int = DalbeRelStyles.DalbeRelOpenedStateStatusStyle
    }

    /** Продукт закрыт. */
    data object Closed : OnboardingStartState(), StatusState {
        @StyleRes
        override val styleResId: Int = DalbeRelStyles.DalbeRelClosedStateStatusStyle
    }

    /** Продукт в статусе закрытия. */
    data object Closing : OnboardingStartState(), StatusState {
        /**
         * A new status must implement the sealed StatusState and supply its own style.
         */
        @StyleRes
        override val styleResId: Int = DalbeRelStyles.DalbeRelClosingStateStatusStyle
    }

    /** Маркер состояния, для которого можно построить UI статуса продукта. */
    sealed interface StatusState {
        /** Ресурс стиля для отображения статус-виджета. */
        val styleResId: Int
    }
}
