/*
 * Declares one composable entry point that draws a widget entity and reports its clicks through a
 * callback.
 */
package ru.telvoro.finpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity

interface CommonUiWidgetActions {


    @Suppress("FunctionNaming")
    @Composable
    fun renderWidget(
        widget: WidgetEntity,
        modifier: Modifier,
        onWidgetClick: () -> Unit
    )

}
