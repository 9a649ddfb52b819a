/*
 * Declares the navigation calls that the feature's screens make, keyed by card and tariff ids,
 * along with dialogs that take dismiss callbacks. bindActivity gives it the hosting
 * EvbeToActivity, and the activity makes that call each time it becomes visible.
 */
package ru.telvoro.evbeto.presentation.navigation

import app.notification.NotifyClickLambda
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.evbeto.presentation.ui.activity.EvbeToActivity

interface Router {

    fun openCard(cardId: Long)

    fun openDialog(onDismiss: NotifyClickLambda)

    fun bindActivity(activity: EvbeToActivity)

    fun close()

    fun openChangePhone()

    fun openTariffs()

    fun openTariff(tariffId: Long)

    fun openConfirmation(cardId: Long, description: String, onDismiss: NotifyClickLambda)

    /**
     * This is a suspend function, so it can only be called from a coroutine.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    fun showConfirmationDialog(
        title: String,
        subtitle: String?,
        phone: String?,
        onDismiss: () -> Unit
    )

    fun openWebPage(message: String)

    fun goBack()
}
