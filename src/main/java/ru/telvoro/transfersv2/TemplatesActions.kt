/*
 * Contract exposing templates in two ways: as a plain coroutine Flow, and as a composable that
 * renders them from a Flow2 and reports clicks through onClick.
 */
package ru.telvoro.transfersv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import kotlinx.coroutines.flow.Flow

interface TemplatesActions {

    fun getTemplatesFlow(): Flow<*>

    @Composable
    fun TemplatesContent(
        modifier: Modifier,
        flow: Flow2<*>,
        onClick: () -> Unit,
    )

}
