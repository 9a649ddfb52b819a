package app.strategy.tabs

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity

/**
 * Состояние компонента отображающего информацию о стратегии и её вкладки.
 *
 * @param strategyTitle название стратегии
 * @param strategySubtitle подзаголовок стратегии
 * @param needShowTabs флаг отображения табов
 * @param content состояние контента
 *
 */
data class StrategyTabsState internal constructor(
    val strategyTitle: String,
    val strategySubtitle: String,
    val needShowTabs: Boolean,
    val content: SimpleLce<EldaDexEntity>
) : CoreViewState
