/*
 * Declares the navigation steps of the card-binding flow: account selection, activation, the
 * success screen, chat, the main screen and going back.
 */
package ru.telvoro.selfbindingforthecard.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.selfbindingforthecard.presentation.ui.activity.NormeLixForCardActivity

interface Router {
    fun openAccountSelection(
        applicationId: String,
        applicationNumber: String,
        cardHolderText: List<String>,
        isCardMigrationAbility : Boolean
    )
    fun openActivation(applicationId: String)
    suspend fun showSuccessScreen(params: SuccessScreenParams)
    fun openChat()
    fun openMainScreen()
    fun navigateBack()

    /**
     * The activity calls this from onVisible, so the router is given the current activity each
     * time it becomes visible.
     */
    fun attachActivity(activity: NormeLixForCardActivity)
}
