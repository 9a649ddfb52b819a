/*
 * Declares analytics callbacks for the privileges screen, covering opening, clicks, banner views
 * and clicks, tab and tariff selection, disconnect survey opening and closing, and shown errors.
 * Every method returns Unit, so reporting gives nothing back to the caller.
 */
package ru.telvoro.privilege.infrastructure.analytics

import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel

/**
 * Обрабатывает аналитические события экрана привилегий.
 */
interface PrivilegesEventHandler {
    fun onScreenOpened()

    fun onPrivilegesShown(data: PrivilegesData)

    fun onRetryClicked()

    fun onInfoClicked()

    fun onBackClicked()

    fun onBannerViewed(banner: BannerModel)

    fun onBannerClicked(banner: BannerModel)

    fun onTabSelected(index: Int)

    fun onLinkClicked(type: String, link: String)

    fun onItemClicked(index: Int)

    fun onBottomSheetDismissed()

    fun onDisconnectClicked()

    fun onConnectClicked()

    /**
     * Carries both the tariff and its FreeStatus, whereas onTariffSelected gets only the tariff
     * and onStatusChanged gets only the status.
     */
    fun onPrivilegeActivated(tariff: String, status: FreeStatus)

    fun onTariffSelected(tariff: String)

    fun onHelpClicked()

    fun onStatusChanged(status: FreeStatus)

    fun onToggleChanged(isChecked: Boolean)

    /**
     * The privileges shown, and whether cancelling premium is offered.
     */
    fun onFilterApplied(privileges: List<PrivilegeModel>, isCancelPremiumAvailable: Boolean)

    fun onListShown(options: List<DisconnectSurveyOptionModel>)

    /**
     * Pairs a numeric status code with the error text.
     */
    fun onErrorShown(statusCode: Int, errorText: String)

    fun onSurveyOpened()

    fun onSurveyClosed()
}
