package app.broker.notes

import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.GarteRoState

/**
 * Bound reference to connectButton; invoke throws ClassCastException unless receiver is a
 * GarteRoAmplitudeAnalytics.
 */
internal class ConnectButtonRef(
  arity: Int,
  private val receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function1<GarteRoState.Content, Unit> {

  override fun invoke(it: GarteRoState.Content) {
    (receiver as GarteRoAmplitudeAnalytics).connectButton(it)
  }
}
