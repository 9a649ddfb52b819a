package ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget

/**
 * Generated equals and hashCode include the onDismiss lambda, which is compared by reference.
 */
data class CardQuickActionsWidgetTooltip(
    /**
     * Действие, к которому относится тултип.
     */
    val button: QuickActionButton,
    /**
     * Заголовок.
     */
    val title: String,
    /**
     * Описание.
     */
    val description: String,
    /**
     * Событие закрытия тултипа.
     */
    val onDismiss: () -> Unit,
)
