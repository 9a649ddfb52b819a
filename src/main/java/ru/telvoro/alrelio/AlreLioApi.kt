/*
 * Declares the module's public surface: composables that draw one widget or a details screen from
 * a widget list, two calls that take DetailsParams, an untyped UI state flow and a reset call.
 */
package ru.telvoro.alrelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.model.DetailsParams

interface AlreLioApi {

    @Composable
    fun renderWidget(
        model: WidgetEntity,
        modifier: Modifier,
        onWidgetClick: () -> Unit
    )

    fun showDetails(params: DetailsParams)

    fun openDetails(params: DetailsParams)

    @Composable
    fun renderDetails(
        items: List<WidgetEntity>,
        detailsId: String,
        modifier: Modifier,
        onNavigateTo: (String) -> Unit
    )

    val uiState: Flow<*>

    fun reset()
}
