package ru.telvoro.lantenex

import androidx.compose.runtime.Composable

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.model.DetailsParams

/**
 * Insurance-specific UI components and navigation actions.
 */
interface InsuranceActions {
    /**
     * Navigate to insurance details.
     */
    fun openDetails(params: DetailsParams)

    /**
     * Display insurance widget in Compose UI.
     * @param widget Widget entity to display
     */
    @Composable
    fun InsuranceWidget(widget: WidgetEntity, onClick: () -> Unit)
}
