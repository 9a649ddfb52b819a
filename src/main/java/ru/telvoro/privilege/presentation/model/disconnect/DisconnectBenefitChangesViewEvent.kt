/*
 * Defines the closed set of user actions the disconnect benefit changes screen can report, each a
 * CoreViewEvent, so a when over this sealed interface must handle every case.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity

sealed interface DisconnectBenefitChangesViewEvent : CoreViewEvent {

    data object BackClick : DisconnectBenefitChangesViewEvent

    data object KeepEverythingClick : DisconnectBenefitChangesViewEvent

    data object DisconnectClick : DisconnectBenefitChangesViewEvent

    data object RetryClick : DisconnectBenefitChangesViewEvent

    data object TariffAndLimitsSectionTitleClick : DisconnectBenefitChangesViewEvent

    data object PrivilegesSectionTitleClick : DisconnectBenefitChangesViewEvent

    /**
     * Carries the tapped privilege entry itself, so the handler gets the whole entity rather than
     * a position or id.
     */
    data class PrivilegeItemClick(
        val item: DisconnectBenefitChangesEntity.PrivilegeInfoEntity.PrivilegeItemEntity
    ) : DisconnectBenefitChangesViewEvent
}
