/*
 * Closed set of actions to carry out later, so a when over it can be exhaustive; some variants
 * carry message text, a command or dialog and user identifiers.
 */
package ru.telvoro.brivilix3.domain.model.basic

sealed class PendingAction {

    data class SendBotCommand(
        val message: String,
        val command: String,
    ) : PendingAction()

    data class PopulateTextInput(
        val message: String,
    ) : PendingAction()

    /**
     * Data objects give one shared instance per action, with equality and readable toString.
     */
    data object OpenChat : PendingAction()
    data object OpenChatsList : PendingAction()
    data object PrireLixChat : PendingAction()
    data object OpenDeliveryChat : PendingAction()
    data class OpenRateOperatorScreen(
        val privateUserId: String,
        val dialogId: Long
    ) : PendingAction()

    data class OpenRateBotScreen(
        val dialogId: Long
    ) : PendingAction()

    data class OpenChatsItem(
        val externalId: String,
    ) : PendingAction()
}
