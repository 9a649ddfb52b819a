/*
 * User actions on the upgrade screen: going back, reloading, or choosing a privilege.
 */
package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface UpgradeEvent : CoreViewEvent {
    data object BackClick : UpgradeEvent
    data object ReloadClick : UpgradeEvent
    /**
     * Carries both the id and name of the chosen privilege.
     */
    data class PrivilegeClick(val id: Int, val name: String) : UpgradeEvent
}
