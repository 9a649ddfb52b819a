package ru.telvoro.norlafen.presentation.ui.strategy

import cylafen.strategy.ui.ThemeHolder

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент для отображения деталей стратегии и графика по ней.
 */
class StrategyFragment : ComposeFragment(ThemeHolder.defaultConfig)
