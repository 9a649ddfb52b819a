/*
 * Navigation contract for the set-limit flow: going back, closing, opening set-limit and card
 * screens, a suspending confirmation request, and binding to a lifecycle.
 */
package ru.telvoro.mirelix.presentation.navigation

import androidx.lifecycle.Lifecycle
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import app.mirelix.setlimit.LimitsHowItWorksAction

/**
 * Router для модуля set-limit.
 */
interface Router {

    fun goBack()

    fun close()

    fun openSetLimit(params: SetLimitParams)

    fun openMireLix(cardId: Long)

    /**
     * Suspends until the confirmation for this screen and action produces a result, which is
     * untyped and may be null.
     */
    suspend fun requestConfirmation(
        screen: String,
        target: LimitsHowItWorksAction,
    ): Any?

    fun bind(owner: Lifecycle)

}
