package ru.telvoro.ralbevan.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Компоненты разметки для экрана вклада [RalbeVanContent]
 */
@Stable
interface RalbeVanContent {
    /**
     * Заголовочная панель
     */
    @Composable
    fun renderHeader(modifier: Modifier)

    /**
     * Title text comes from the caller, while header, body and footer take only a modifier and
     * supply their own content.
     */
    @Composable
    fun renderTitle(
        title: String,
        modifier: Modifier,
    )

    /**
     * Основная часть экрана
     */
    @Composable
    fun renderBody(modifier: Modifier)

    /**
     * Нижняя часть экрана
     */
    @Composable
    fun renderFooter(modifier: Modifier)
}
