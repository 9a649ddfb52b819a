/*
 * Models the screen as loading, error or content, where content holds a title, tariff and limits
 * model, privilege info and an optional commission banner.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity

sealed interface DisconnectBenefitChangesViewState : CoreViewState {
    /**
     * The last two fields have defaults, so content needs only title, tariff info and privilege
     * info to build.
     */
    data class ContentState(
        val title: String,
        val tariffAndLimitsInfo: DisconnectTariffAndLimitsInfoModel,
        val privilegeInfo: DisconnectBenefitChangesEntity.PrivilegeInfoEntity,
        val commissionBanner: DisconnectBenefitChangesEntity.CommissionBannerEntity? = null,
        val isDisconnectButtonLoading: Boolean = false
    ) : DisconnectBenefitChangesViewState

    data object LoadingState : DisconnectBenefitChangesViewState

    data object ErrorState : DisconnectBenefitChangesViewState
}
