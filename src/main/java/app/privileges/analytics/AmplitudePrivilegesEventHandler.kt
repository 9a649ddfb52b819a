/*
 * Reports privilege-screen and premium-disconnect interactions to Amplitude. Each
 * PrivilegesEventHandler callback sends one fixed-name event through amplitudeActions, except
 * onPrivilegesShown, which only stores data. Every event starts from commonEventParams, and the
 * callback's own attributes are appended with +, so on a shared key the callback's value wins.
 * Three fields carry state between callbacks: the stored PrivilegesData supplies the entry point,
 * onListShown supplies the reasons list, and onToggleChanged supplies the commission-attention
 * flag. Until those callbacks have run, the attributes that depend on them are null.
 */
package app.privileges.analytics

import collections.filterNonNullValues
import premium.benefit.segmentPair
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.privilege.AmplitudeActions
import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.entity.Tariff
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel

class AmplitudePrivilegesEventHandler(
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) : PrivilegesEventHandler {

    /**
     * Set only by onPrivilegesShown, and each call overwrites the previous value.
     * commonEventParams reads entryPoint from it, so events sent before that call see entry_point
     * as null.
     */
    private var privilegesData: PrivilegesData? = null
    /**
     * Holds the texts of the options checked at the last onListShown call. onToggleChanged and
     * onLinkClicked read it, and it stays null until onListShown runs.
     */
    private var selectedReasons: List<String>? = null
    /**
     * Set by onToggleChanged and read by every later disconnect-flow event. It stays null until
     * the toggle has changed once, and those events then pass a null value into
     * filterNonNullValues.
     */
    private var isBannerCommissionAttention: Boolean? = null

    /**
     * The tariff is always sent as Tariff.BASE with a fixed error value, and nothing is taken from
     * input.
     */
    override fun onScreenOpened() {
        amplitudeActions.sendEvent(
            name = "Premium_Tariff_Error",
            attributes = commonEventParams() + mapOf(
                "client_tariff" to Tariff.BASE,
                "error" to "description_error",
            )
        )
    }

    override fun onPrivilegesShown(data: PrivilegesData) {
        this.privilegesData = data
        // Для этого события не отправляем Amplitude, только сохраняем данные
    }

    override fun onInfoClicked() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Clicked",
            attributes = commonEventParams(),
        )
    }

    override fun onBackClicked() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Survey_Opened",
            attributes = commonEventParams(),
        )
    }

    override fun onRetryClicked() {
        amplitudeActions.sendEvent(
            name = "Privilege_List_Back",
            attributes = commonEventParams(),
        )
    }

    override fun onTabSelected(position: Int) {
        amplitudeActions.sendEvent(
            name = "Privilege_List_Opened_Digest",
            attributes = commonEventParams() + mapOf(
                "counter" to position,
            )
        )
    }

    override fun onItemClicked(position: Int) {
        amplitudeActions.sendEvent(
            name = "Premium_Digest_Clicked",
            attributes = commonEventParams() + mapOf(
                "counter" to position,
            )
        )
    }

    /**
     * Tariff and free status come from the clicked banner. Here freeStatus is sent as the object
     * itself, whereas onPrivilegeActivated and onStatusChanged send its name string.
     */
    override fun onBannerClicked(model: BannerModel) {
        amplitudeActions.sendEvent(
            name = "Premium_Tariff_Banner_Clicked",
            attributes = commonEventParams() + mapOf(
                "client_tariff" to model.tariff,
                "free_status" to model.freeStatus,
            )
        )
    }

    /**
     * The .filterNonNullValues() call binds before +, so it applies only to this event's own map.
     * The common part is already filtered inside commonEventParams.
     */
    override fun onSurveyOpened() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Restore_Success_Screen_Opened",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()
        )
    }

    override fun onSurveyClosed() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Restore_Confirmed",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()
        )
    }

    override fun onConnectClicked() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Restore_Failed",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()

        )
    }

    override fun onDisconnectClicked() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Success_Screen_Opened",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()

        )
    }

    override fun onPrivilegeActivated(buttonName: String, freeStatus: FreeStatus) {
        amplitudeActions.sendEvent(
            name = "Premium_Tariff_Description_Button_Clicked",
            attributes = commonEventParams() + mapOf(
                "client_tariff" to Tariff.BASE,
                "button_name" to buttonName,
                "free_status" to freeStatus.name,
            )
        )
    }

    /**
     * Only checked options survive the filter, and each is reduced to its text. For example,
     * options A (checked), B and C (checked) store ["A", "C"]. With none checked, an empty list is
     * stored and sent, not null.
     */
    override fun onListShown(options: List<DisconnectSurveyOptionModel>) {
        val selectedReasons = options.filter { it.isChecked }
        this.selectedReasons = selectedReasons.map { it.text }
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Survey_Selected_Proceeded",
            attributes = commonEventParams() + mapOf(
                "list_of_reasons" to this.selectedReasons,
            )
        )
    }

    override fun onHelpClicked() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Failed",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()
        )
    }

    /**
     * number_of_privileges counts every item, while list_privileges keeps only
     * PrivilegeRegularModel items, mapped from their event to a 1-based index among the regular
     * items. For [Regular(x), other, Regular(y)] this gives 3 and {x=1, y=2}. toMap keeps the last
     * index if two items share an event.
     */
    override fun onFilterApplied(privileges: List<PrivilegeModel>, isCancelPremiumAvailable: Boolean) {
        amplitudeActions.sendEvent(
            name = "Privilege_List_Opened",
            attributes = commonEventParams() + mapOf(
                "number_of_privileges" to privileges.size,
                "list_privileges" to privileges.filterIsInstance<PrivilegeModel.PrivilegeRegularModel>().mapIndexed { index, privilegeModel -> privilegeModel.event to index + 1}.toMap(),
                "is_cancel_premium_available" to isCancelPremiumAvailable,
            )
        )
    }

    override fun onErrorShown(position: Int, name: String) {
        amplitudeActions.sendEvent(
            name = "Privilege_Specific_Clicked",
            attributes = commonEventParams() + mapOf(
                "privilege_name" to name,
                "privilege_position" to position,
            )
        )
    }

    /**
     * The flag is stored before the event is sent, so every later disconnect event carries this
     * value. This event sends isChecked directly, and its map is not filtered, so list_of_reasons
     * is null if onListShown has not run.
     */
    override fun onToggleChanged(isChecked: Boolean) {
        isBannerCommissionAttention = isChecked
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Show_Losses_Screen_Opened",
            attributes = commonEventParams() + mapOf(
                "list_of_reasons" to this.selectedReasons,
                "is_banner_commission_attention" to isChecked,
            )
        )
    }

    override fun onTariffSelected(elementName: String) {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Success_Screen_Clicked",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
                "element_name" to elementName,
            ).filterNonNullValues()
        )
    }

    override fun onStatusChanged(freeStatus: FreeStatus) {
        amplitudeActions.sendEvent(
            name = "Premium_Tariff_Description_Opened",
            attributes = commonEventParams() + mapOf(
                "client_tariff" to Tariff.BASE,
                "free_status" to freeStatus.name,
            )
        )
    }

    override fun onBottomSheetDismissed() {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Confirmed",
            attributes = commonEventParams() + mapOf(
                "is_banner_commission_attention" to isBannerCommissionAttention,
            ).filterNonNullValues()
        )
    }

    /**
     * Combines both stored values, the reasons from onListShown and the flag from onToggleChanged,
     * with the element identifiers passed in.
     */
    override fun onLinkClicked(elementType: String, elementName: String) {
        amplitudeActions.sendEvent(
            name = "Premium_Banking_Disconnect_Show_Losses_Screen_Clicked",
            attributes = commonEventParams() + mapOf(
                "list_of_reasons" to this.selectedReasons,
                "is_banner_commission_attention" to isBannerCommissionAttention,
                "element_type" to elementType,
                "element_name" to elementName,
            ).filterNonNullValues()
        )
    }

    /**
     * Tariff and is_free are read from the banner argument, and this map is not passed through
     * filterNonNullValues.
     */
    override fun onBannerViewed(banner: BannerModel) {
        amplitudeActions.sendEvent(
            name = "Privilege_List_Opened_Tariff_Banner",
            attributes = commonEventParams() + mapOf(
                "banner_available" to (banner != null),
                "client_tariff" to banner?.tariff,
                "is_free" to banner?.isFree,
            )
        )
    }

    /**
     * Builds the attributes shared by every event: entry_point from the stored PrivilegesData plus
     * the pair that segmentPair returns from clientManager for "segment". The filter runs here,
     * before callers append their own entries.
     */
    private fun commonEventParams(): Map<String, Any?> {
        return mapOf(
            "entry_point" to privilegesData?.entryPoint,
            clientManager.segmentPair("segment"),
        )
            .filterNonNullValues()
    }



}
