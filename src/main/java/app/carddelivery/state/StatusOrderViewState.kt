package app.carddelivery.state

import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * состояние статуса заказа карты
 *
 * @property statusModel модель статуса
 */
data class StatusOrderViewState(
  val statusModel: StatusModel
) : CoreViewState
