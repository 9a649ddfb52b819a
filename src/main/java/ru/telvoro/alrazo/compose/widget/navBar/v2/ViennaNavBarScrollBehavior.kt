package ru.telvoro.alrazo.compose.widget.navBar.v2

import app.navbar.ClampedAnimatedState
import app.navbar.TopBarNestedScrollConnection

/**
 * Поведение при скроле
 *
 * Сворачиваемый или фиксируемый верхний бар
 */
public interface ViennaNavBarScrollBehavior  {
    /**
     * Состояние scroll
     */
    public val state: ClampedAnimatedState

    /**
     * Соединение вложенного скрола
     */
    public val nestedScrollConnection: TopBarNestedScrollConnection
}
