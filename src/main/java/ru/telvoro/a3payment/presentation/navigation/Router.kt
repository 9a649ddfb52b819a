/*
 * Declares two navigation calls: showing the amount screen for a given A3Activity, and opening
 * with an A3ParamsEntity.
 */
package ru.telvoro.a3payment.presentation.navigation

import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.ui.activity.A3Activity

interface Router {
    fun openAmountScreen(activity: A3Activity)

    fun openWithParams(params: A3ParamsEntity)
}
