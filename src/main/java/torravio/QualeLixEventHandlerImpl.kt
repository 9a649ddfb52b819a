/*
 * Turns interactions on a gift, balance and task screen into named analytics events, each sent
 * once through amplitudeActions.sendEvent with a property map. Every event carries the
 * constructor's entryPoint as "entry_point" plus a segment pair from the client manager, and the
 * remaining properties are derived from the entities passed in. All methods except the error event
 * pass their map through filterNonNullValues before sending, so optional fields are left as null
 * values in the map.
 */
package torravio

import premium.benefit.segmentPair
import extensions.orZero
import app.util2.ListFormatter
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.qualelix.AmplitudeActions
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.domain.entity.TaskEntity
import ru.telvoro.qualelix.infrastructure.analytics.QualeLixEventHandler
import ru.telvoro.qualelix.presentation.model.MainPage
import util.filterNonNullValues

class QualeLixEventHandlerImpl(
    internal val entryPoint: String,
    internal val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) : QualeLixEventHandler {
    /**
     * The error map is sent without filterNonNullValues, so it always holds exactly the entry
     * point, the segment pair and the error description.
     */
    override fun trackErrorShown(errorDescription: String) {
        amplitudeActions.sendEvent(
            eventName = "Premium_Selectable_Privileges_Error",
            properties = mapOf(
                "entry_point" to entryPoint,
                clientManager.segmentPair("segment"),
                "error_type" to errorDescription,
            ),
        )
    }

    /**
     * When entity is null, every entity-derived value is null, including both gift quantities,
     * because entity?.let stops orZero from running; with a non-null entity the quantities go
     * through orZero even if the gift lists are null.
     */
    override fun trackMissionListOpened(entity: MainInfoEntity?, tasks: List<TaskEntity>) {
        val giftsAvailable = entity?.availableGifts?.count {
            it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED
        }
        val giftsReceivedAvailable = entity?.receivedGifts?.count {
            it.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED
        }
        // is_gift_available counts any available gift, ghost ones included, unlike the list-click
        // event. qty_completed_task is null when no task is completed, for example 3 completed
        // tasks give 3 but 0 give null, while is_task_available is true whenever the task list is
        // non-empty.
        amplitudeActions.sendEvent(
            eventName = "Premium_Selectable_Privileges_Mission_List_Opened",
            properties = mapOf(
                "entry_point" to entryPoint,
                clientManager.segmentPair("segment"),
                "current_balance" to entity?.balanceInfo?.balance,
                "total_balance" to entity?.balanceInfo?.balanceTotal,
                "tariff_balance" to entity?.balanceInfo?.balanceTariff,
                "is_gift_available" to entity?.availableGifts?.isNotEmpty(),
                "is_new_gift_received" to entity?.isNewGiftReceived,
                "qty_gift_allowed" to entity?.let { giftsAvailable.orZero() },
                "is_gift_received_available" to entity?.receivedGifts?.isNotEmpty(),
                "qty_gift_received_allowed" to entity?.let { giftsReceivedAvailable.orZero() },
                "is_task_available" to (tasks.isNotEmpty()),
                "qty_completed_task" to tasks.count { it.isCompleted }.takeIf { it > 0 }
            ).filterNonNullValues()
        )
    }

    override fun trackGhostDescriptionClicked(
        buttonType: String,
        name: String?,
        giftModel: GhostGiftEntity?
    ) {
        // screen_state is "success" only when a ghost gift model was supplied, and
        // is_has_ghost_new is null without a model, otherwise true when giftNewInfo is present.
        amplitudeActions.sendEvent(
            eventName = "Premium_Selectable_Privileges_Ghost_Description_Clicked",
            properties = mapOf(
                "entry_point" to entryPoint,
                clientManager.segmentPair("segment"),
                "screen_state" to if (giftModel != null) "success" else "error",
                "is_has_ghost_new" to giftModel?.let { it.giftNewInfo != null },
                "element_type" to buttonType,
                "element_name" to name
            ).filterNonNullValues()
        )
    }

    override fun trackGiftClicked(
        buttonType: String,
        carouselListFormatter: ListFormatter,
        gift: CarouselGiftItemEntity?
    ) {
        // Ghost availability comes from the whole carousel's item types, not from the clicked
        // gift, and an empty carousel gives false.
        val isGhostGiftAvailable = carouselListFormatter.items.any { it.giftType == CarouselGiftItemEntity.CarouselGiftItemType.GHOST }

        amplitudeActions.sendEvent(
            eventName = "Premium_Selectable_Privileges_Clicked",
            properties = mapOf(
                "entry_point" to entryPoint,
                clientManager.segmentPair("segment"),
                "type_elements" to buttonType,
                "gift_title" to gift?.title,
                "gift_name" to gift?.name,
                "gift_type" to gift?.giftType,
                "is_ghost_gift_available" to isGhostGiftAvailable
            ).filterNonNullValues()
        )
    }

    /**
     * Unlike the mission-list event, mainInfo and its balanceInfo are non-null here, so the
     * balance fields are read without safe calls.
     */
    override fun trackGiftListClicked(
        mainInfo: MainInfoEntity,
        page: Int,
        buttonType: String,
        name: String?,
        present_name: String?,
        status: String?
    ) {
        // Counts are null when the matching gift list is null, and are then passed through orZero
        // for the qty fields.
        val giftsAvailable = mainInfo.availableGifts?.count {
            it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED
        }
        val giftsReceivedAvailable = mainInfo.receivedGifts?.count {
            it.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED
        }
        // Only the page index equal to MainPage.ALL's ordinal is reported as "gift_available";
        // every other index, including ones outside the enum, becomes "gift_received".
        val type = if (page == MainPage.ALL.ordinal) "gift_available" else "gift_received"

        // A gift counts as available only if its button status is not GHOST, so a list holding
        // only ghost gifts gives false here but true for isGhostGiftAvailable; a null list gives
        // false for both.
        val isGiftAvailable = mainInfo.availableGifts?.any {
            it.buttonStatus != AvailableGiftEntity.AvailableGiftButtonStatus.GHOST
        } ?: false
        val isGhostGiftAvailable = mainInfo.availableGifts?.any {
            it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.GHOST
        } ?: false

        // The name parameter is reported as "gift_title" and present_name as "present_name";
        // is_gift_received_available is false for both a null and an empty received list.
        amplitudeActions.sendEvent(
            eventName = "Premium_Selectable_Privileges_List_Clicked",
            properties = mapOf(
                "entry_point" to entryPoint,
                clientManager.segmentPair("segment"),
                "current_balance" to mainInfo.balanceInfo.balance,
                "total_balance" to mainInfo.balanceInfo.balanceTotal,
                "tariff_balance" to mainInfo.balanceInfo.balanceTariff,
                "is_gift_available" to isGiftAvailable,
                "is_new_gift_received" to mainInfo.isNewGiftReceived,
                "qty_gift_allowed" to giftsAvailable.orZero(),
                "is_gift_received_available" to !mainInfo.receivedGifts.isNullOrEmpty(),
                "qty_gift_received_allowed" to giftsReceivedAvailable.orZero(),
                "sheet_name_current" to type,
                "type_elements" to buttonType,
                "present_name" to present_name,
                "gift_title" to name,
                "gift_status" to status,
                "is_ghost_gift_available" to isGhostGiftAvailable
            ).filterNonNullValues()
        )
    }
}
