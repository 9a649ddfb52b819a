package ru.telvoro.evbeto.presentation.navigation

import notificationtariffs.TariffActionListener
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.evbeto.presentation.ui.activity.EvbeToActivity

/**
 * Navigation for the notification packages flow. Screen changes go through an activity passed in
 * with bindActivity.
 */
interface Router {

    fun openCard(cardId: Long)

    fun openDialog(click: TariffActionListener)

    fun bindActivity(activity: EvbeToActivity)

    fun close()

    fun openChangePhone()

    fun openTariffs()

    fun openTariff(tariffId: Long)

    fun openConfirmation(tariffId: Long, currency: String, click: TariffActionListener)

    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    fun showConfirmationDialog(
        title: String,
        message: String,
        positiveText: String,
        onConfirm: () -> Unit
    )

    fun openWebPage(urlString: String?)

    fun goBack()
}
