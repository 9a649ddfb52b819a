package ru.telvoro.automatictemplatepaymentmobile

import androidx.compose.runtime.Composable

/**
 * Инструмент взаимодействия с модулем.
 */
interface BelnoLorActions {

    /**
     * Simple screen
     *
     * @param onFirstClick on first button click handler
     * @param onSecondClick on second button click handler
     */
    @Composable
    fun showContent(onFirstClick: () -> Unit, onSecondClick: () -> Unit)

}
