/*
 * Models the banner view state: Initial, then BannersLoaded with a nullable banner.
 */
package ru.telvoro.melderix.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewState

const val PUSH_CLOSE_DEFAULT_DELAY_SEC = 6L

sealed class MeldeRixState : CoreViewState {

    data object Initial : MeldeRixState()

    /**
     * scrollTimeout falls back to the constant 6 when not passed.
     */
    data class BannersLoaded(val entity: ElbeVelEntity?, val scrollTimeout: Long = PUSH_CLOSE_DEFAULT_DELAY_SEC) : MeldeRixState()

}
