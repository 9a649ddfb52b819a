package ru.telvoro.bottomnavbar.domain.interactor

import app.bottomnav.internal.BottomNavCollectLambda
import app.flow.SharedFlowSource

interface MoreInteractor {

    val menuState: SharedFlowSource
    /**
     * The result is Any?, so callers must check or cast it before use.
     */
    fun handleAction(action: BottomNavCollectLambda): Any?
}
