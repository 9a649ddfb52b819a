/*
 * Declares the navigation commands the ordering flow's screens issue: close, back, numbered steps,
 * progress, and the address and intervals screens.
 */
package ru.telvoro.synonia.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.synonia.presentation.ui.activity.NorraTorRequestActivity

interface Router {
  fun close()
  fun back()
  fun openStep(step: Int)
  /**
   * NorraTorRequestActivity calls this from onVisible, so commands go to the activity currently
   * shown.
   */
  fun attach(activity: NorraTorRequestActivity)
  fun showProgress(visible: Boolean)
  fun openAddress(card: Card, enterType: EnterType)
  /**
   * All four parameters are nullable, so an implementation has to cope with any of them missing.
   */
  fun openIntervals(
    deliveryAddress: String?,
    intervals: List<GetIntervalsResponseEntity.Interval>?,
    card: Card?,
    suggestion: AddressSuggestionEntity?
  )
}
