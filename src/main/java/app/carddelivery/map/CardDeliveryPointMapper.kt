/*
 * Converts a PointModel into a CardDeliveryPoint, building a Branch for PointType.BRANCH and a
 * PickUp for every other type. map only delegates to toCardDeliveryPoint, and both variants get
 * fullAddress from formatFullAddress, so the two share one address format.
 */
package app.carddelivery.map

import carddelivery2.CardDeliveryStrings
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class CardDeliveryPointMapper(private val resourceManager: ResourceManager) : CoreMapper<PointModel, CardDeliveryPoint>
{
	override fun map(from: PointModel): CardDeliveryPoint
	{
		return toCardDeliveryPoint(pointModel = from)
	}

	internal fun toCardDeliveryPoint(pointModel: PointModel): CardDeliveryPoint
	{
		return when (pointModel.pointType)
		{
			// A branch takes code as its id and fullAddress as its name, and its display text
			// fills the branch template with nameBranchForRequest.
			PointType.BRANCH -> CardDeliveryPoint.Branch(
				id = pointModel.code,
				textToDisplay = resourceManager.getString(CardDeliveryStrings.card_delivery_v2_name_branch).format(pointModel.nameBranchForRequest),
				city = pointModel.city,
				name = pointModel.fullAddress,
				fullAddress = formatFullAddress(pointModel = pointModel)
			)

			else -> CardDeliveryPoint.PickUp(
				id = pointModel.id,
				partnerName = pointModel.namePoint,
				city = pointModel.city,
				textToDisplay = resourceManager.getString(CardDeliveryStrings.card_delivery_v2_full_address).format(pointModel.namePoint, pointModel.fullAddress),
				fullAddress = formatFullAddress(pointModel = pointModel)
			)
		}
	}

	/**
	 * Fills the full-address template with namePoint and the short address. PickUp's textToDisplay
	 * uses the same template but with fullAddress instead.
	 */
	private fun formatFullAddress(pointModel: PointModel): String
	{
		return resourceManager.getString(CardDeliveryStrings.card_delivery_v2_full_address).format(
			pointModel.namePoint, pointModel.address
		)
	}
}
