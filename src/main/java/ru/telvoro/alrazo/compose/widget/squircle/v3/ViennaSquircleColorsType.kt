package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Stable

/**
 * Интерфейс, описывающий общие цвета для элементов ViennaSquircle (Text, Image, Icon)
 */
@Stable
public interface ViennaSquircleColorsType
