/*
 * Declares one composable that renders a list of untyped items.
 */
package ru.telvoro.accountclose.presentation.ui.compose

import androidx.compose.runtime.Composable

interface CurrentAccountOtpDetailsContent {

    @Composable
    fun ShowContent(items: List<*>)
}
