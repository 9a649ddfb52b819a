/*
 * Turns delivery-point entities into PointModels for the map and marks the one whose coordinates
 * equal the given nearest location. loadNearestPoints first builds the icon map, then maps each
 * point through toPointModel, which needs an icon entry for every point's type and partner.
 */
package app.carddelivery.map

import androidx.camera.core.e_2
import app.connection.StringUtils
import app.tasks.BackgroundTask
import app.ui.MultiAdapter
import carddelivery2.CardDeliveryStrings
import com.bumptech.glide.load.resource.bitmap.o_2
import kotlinx.coroutines.coroutineScope
import ru.telvoro.businessmodel.delivery.entity.IconEntity
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity
import ru.telvoro.businessmodel.delivery.model.IconModel
import ru.telvoro.businessmodel.delivery.model.MarkerType
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.domain.entity.NearestPointLocationEntity
import ru.telvoro.carddeliveryv2.domain.entity.PointEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Загружает список точек для отображения на карте
 */
internal class NearestPointFinder(
	private val resourceManager: ResourceManager,
	private val iconsMapper: MultiAdapter,
	private val subwayColourMapper: o_2,
)
{
	suspend fun loadNearestPoints(
		nearestPointLocation: NearestPointLocationEntity,
		pointList: List<PointEntity>,
		iconList: List<SubwayEntity>,
		pendingList: List<IconEntity>,
	): NearestPointResult
	{
		// Must finish before the loop, because every toPointModel call reads its icons from this
		// map.
		val icons = coroutineScope(
			BackgroundTask(
				entityList = pendingList,
				iconsMapper = iconsMapper
			)
		)
		val points = ArrayList<PointModel>(pointList.size)
		var nearestPoint: PointModel? = null
		for (point in pointList)
		{
			// Coordinates are compared for exact equality. If several points match, each is marked
			// closest, but nearestPoint keeps only the last one.
			val isClosest = nearestPointLocation.coordinates.latitude == point.location.coordinates.latitude && nearestPointLocation.coordinates.longitude == point.location.coordinates.longitude
			val model = toPointModel(
				entity = point,
				isClosest = isClosest,
				closestText = e_2.J(nearestPointLocation.metersToPoint, resourceManager),
				iconList = iconList,
				iconsMap = icons
			)
			if (isClosest)
			{
				nearestPoint = model
			}
			points.add(model)
		}
		return NearestPointResult(
			points = points,
			nearestPoint = requireNotNull(nearestPoint),
			icons = icons
		)
	}

	/**
	 * @param closestText Текст с расстоянием до ближайшей точки
	 * @param entity точка доставки
	 * @param isClosest Совпадает ли точка доставки с ближайшей точкой
	 */
	fun toPointModel(entity: PointEntity, isClosest: Boolean, closestText: String, iconList: List<SubwayEntity>, iconsMap: Map<String, IconModel>): PointModel
	{
		val pointType = entity.type.value.name
		val deliveryPartnerName = entity.deliveryPartnerName
		// getValue throws NoSuchElementException when the map has no icon for this type and
		// partner key.
		val icons = iconsMap.getValue(pointType + (deliveryPartnerName ?: ""))

		val entityLocation = MapLocationEntity(
			entity.location.coordinates.latitude,
			entity.location.coordinates.longitude
		)
		val metroStation = entity.location.address.metroStation

		// This is null when the point has no metro station. Otherwise it holds every SubwayEntity
		// whose name contains the station, which may be none.
		val subwayColors =
			if (metroStation.isNullOrEmpty())
			{
				null
			} else ArrayList<SubwayEntity>()
				.apply {
					for (subwayEntity in iconList) if (subwayEntity.name.contains(metroStation)) add(element = subwayEntity)
				}

		return PointModel(
			entity.id,
			entity.code ?: "",
			entity.name,
			entity.type.value,
			entity.type.subtypeValue ?: "",
			MarkerType.Default(icons.defaultImageBitmap),
			entityLocation,
			isClosest,
			(if (isClosest) closestText else null) ?: "",
			icons,
			entity.location.address.fullDescription,
			if (entity.type.value == PointType.BRANCH) resourceManager.getString(CardDeliveryStrings.card_delivery_v2_bank_office) else entity.deliveryPartnerName ?: "",
			StringBuilder().apply {
				if (isClosest)
				{
					append(resourceManager.getString(CardDeliveryStrings.card_delivery_v2_closest)).append(" ")
				}
				val bankOffice = resourceManager.getString(CardDeliveryStrings.card_delivery_v2_bank_office)
				if (entity.type.value == PointType.BRANCH)
				{
					if (isClosest) append(bankOffice.lowercase()) else append(bankOffice)
				}
				else append(entity.deliveryPartnerName ?: "")
			}.toString(),
			entity.location.address.abbreviatedDescription ?: "",
			entity.location.address.settlement ?: "",
			entity.workSchedule,
			entity.additionalInfo ?: "",
			StringUtils.toDisplayText(entity.deliveryTimeDescription),
			if (subwayColors == null) null else if (isClosest) subwayColourMapper.j(subwayColors, entityLocation) else null,
			entity.location.address.metroStation,
			subwayColors ?: emptyList()
		)
	}
}
