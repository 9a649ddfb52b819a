package ru.telvoro.garlavex.presentation.navigation

import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import java.util.UUID

interface Router {

    fun openAccrualsList()

    fun goBack()

    fun showProgress(isShow: Boolean)

    /**
     * Shows the dialog that [callback] builds, under [orderId].
     */
    fun openDetails(orderId: UUID, callback: (Any) -> Unit)

    fun openDialog(inn: Int, onDeleteTap: () -> Unit)

    /**
     * Takes the host activity; GarlaVexActivity calls this from onVisible.
     */
    fun openInitialScreen(activity: GarlaVexActivity)

    fun openMessage(messageUuid: String?, entrance: String, isAccruals: Boolean)

    fun closeScreen()

    fun openAccrualsDetails(params: GarlaVexParams, sourceAccountId: Long, entrance: String)

    fun openAccrualsForFns(params: GarlaVexParams, sourceAccountId: Long, entrance: String)
}
