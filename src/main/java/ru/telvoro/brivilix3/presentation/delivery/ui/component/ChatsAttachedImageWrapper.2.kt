package ru.telvoro.brivilix3.presentation.delivery.ui.component

import androidx.compose.runtime.Composable

/**
 * Emits nothing; fills a composable slot where no UI should render.
 */
internal val emptyContent: @Composable () -> Unit = {}
