package ru.telvoro.garlavex.presentation.navigation

import dialogs.DialogResultCallback
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import java.util.UUID

interface Router {

    fun openAccrualsList()

    fun goBack()

    fun showProgress(isShow: Boolean)

    /**
     * The result arrives as Any?, so each caller casts it itself and must handle null.
     */
    fun openDetails(orderId: UUID, callback: (Any?) -> Unit)

    fun openDialog(type: Int, callback: DialogResultCallback)

    /**
     * Takes the host activity; GarlaVexActivity calls this from onVisible.
     */
    fun openInitialScreen(activity: GarlaVexActivity)

    fun openMessage(title: String, message: String, isSuccess: Boolean)

    fun closeScreen()

    fun openAccrualsDetails(params: GarlaVexParams, uin: Long, uip: String)

    fun openAccrualsForFns(params: GarlaVexParams, numberAccrual: Long, uip: String)
}
