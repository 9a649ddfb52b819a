package ru.telvoro.brivilix3.domain.model

/**
 * Widgets to chat user
 */
class MessageItemWidget(
    /**
     * Selectable options for Accounts
     */
    val accounts: SelectionWidgetBundle? = null,
    /**
     * Selectable buttons
     */
    val buttons: ChatButtonsBundle? = null,
    /**
     * Selectable options for Cards
     */
    val cards: SelectionWidgetBundle? = null
)
