/*
 * Defines the closed set of user actions and screen events, as CoreViewEvent values. A `when` over
 * it can cover every case without an else branch, and each case carries only its own payload.
 */
package ru.telvoro.privilege.presentation.model

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalreRoEvent : CoreViewEvent {
    data class BannerClick(
        val model: BannerModel,
    ) : GalreRoEvent

    data class PrivilegeClick(
        val position: Int,
        val privilege: PrivilegeModel,
    ) : GalreRoEvent

    data class DigestClick(
        val counter: Int,
    ) : GalreRoEvent

    /**
     * Payload-free cases are data objects, so each is a single instance with equality and a
     * readable toString.
     */
    data object BackClick : GalreRoEvent
    data object RefreshClick : GalreRoEvent

    data object PremiumDisconnectClick : GalreRoEvent

    data class OnboardingOpen(val lifecycle: Lifecycle) : GalreRoEvent
}
