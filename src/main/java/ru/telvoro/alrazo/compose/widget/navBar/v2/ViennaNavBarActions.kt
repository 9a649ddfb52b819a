package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Immutable

/**
 * Действия в области действий
 *
 * Открытое API для расширения библиотеки клиентскими реализациями.
 */
@Immutable
public interface ViennaNavBarActions
