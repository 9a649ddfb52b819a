/*
 * Holds card-delivery state in memory: the card, map entry point, start and end points, map
 * rectangle, search flag, points grouped by type, card type and point list. Each setter overwrites
 * its field and each getter returns the last stored value, with no validation. Values stay null,
 * or false for the search flag, until set. Lists and maps are kept by reference, so later changes
 * to a mutable instance show through.
 */
package carddelivery.cache

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.carddeliveryv2.domain.entity.CardType
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache

internal class CardDeliveryCacheImpl : CardDeliveryCache {

  private var card: Card? = null
  /**
   * Because it is internal, it can also be assigned directly within the module, including null,
   * which setEntryPoint does not accept.
   */
  internal var entryPoint: MapEntryPoint? = null
  private var startPoint: PointModel? = null
  private var endPoint: PointModel? = null
  private var rectangleCoordinates: RectangleCoordinatesEntity? = null
  private var isSearchEnabled = false
  /**
   * Null until first set; the setter takes only a non-null map, so this class offers no way to
   * clear it afterwards.
   */
  private var pointsByType: Map<String, Any>? = null
  private var cardType: CardType? = null
  private var points: List<PointModel>? = null

  override fun setCard(card: Card?) {
    this.card = card
  }

  override fun getCard(): Card? {
    return card
  }

  override fun setEntryPoint(entryPoint: MapEntryPoint) {
    this.entryPoint = entryPoint
  }

  override fun getEntryPoint(): MapEntryPoint? {
    return entryPoint
  }

  override fun setStartPoint(startPoint: PointModel?) {
    this.startPoint = startPoint
  }

  override fun getStartPoint(): PointModel? {
    return startPoint
  }

  override fun setEndPoint(endPoint: PointModel?) {
    this.endPoint = endPoint
  }

  override fun getEndPoint(): PointModel? {
    return endPoint
  }

  override fun setRectangle(rectangle: RectangleCoordinatesEntity?) {
    this.rectangleCoordinates = rectangle
  }

  override fun getRectangle(): RectangleCoordinatesEntity? {
    return rectangleCoordinates
  }

  override fun setSearchEnabled(isEnabled: Boolean) {
    this.isSearchEnabled = isEnabled
  }

  override fun isSearchEnabled(): Boolean {
    return isSearchEnabled
  }

  override fun setPointsByType(pointsByType: Map<String, Any>) {
    this.pointsByType = pointsByType
  }

  override fun getPointsByType(): Map<String, Any>? {
    return pointsByType
  }

  override fun setCardType(cardType: CardType?) {
    this.cardType = cardType
  }

  override fun getCardType(): CardType? {
    return cardType
  }

  override fun setPoints(points: List<PointModel>?) {
    this.points = points
  }

  override fun getPoints(): List<PointModel>? {
    return points
  }
}
