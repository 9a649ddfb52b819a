package app.broker.notes

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.GarteRoState

/**
 * Bound reference to clickOnInfo, like the first one; receiver must be a
 * GarteRoAmplitudeAnalytics or invoke fails.
 */
internal class ClickOnInfoSecondRef(
  arity: Int,
  receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
  Function1<GarteRoState.Content, Unit> {

  override fun invoke(it: GarteRoState.Content) {
    (receiver as GarteRoAmplitudeAnalytics).clickOnInfo(it)
  }
}
