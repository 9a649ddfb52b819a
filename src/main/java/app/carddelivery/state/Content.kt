package app.carddelivery.state

import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.state.TrackingMultipleCardsState

/**
 * состояние трекинга доставки карты
 *
 * @property model модель баннера трекинга
 */
internal data class Content(
  val model: TrackingBannerModel
) : TrackingMultipleCardsState
