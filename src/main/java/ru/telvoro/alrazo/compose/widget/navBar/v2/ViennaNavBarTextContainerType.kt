package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Immutable

/**
 * Содержимое контейнера текста
 */
@Immutable
public interface ViennaNavBarTextContainerType
