package ru.telvoro.norlafen.presentation.ui.strategy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState

/**
 * Интерфейс графика.
 */
@Stable
interface PrineRixContent {

    /**
     * Отрисовать график.
     * @param modifier модификатор
     * @param screenState состояние экрана
     * @param onPeriodClick клик по кнопке "Выбрать период"
     */
    @Composable
    fun drawChart(
        modifier: Modifier,
        screenState: StrategyState.ScreenState,
        onPeriodChange: (ChartData) -> Unit,
        onPeriodClick: () -> Unit,
    )
}
