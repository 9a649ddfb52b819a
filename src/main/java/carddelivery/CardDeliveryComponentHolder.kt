/*
 * Creates the CardDeliveryGmsComponent from the given ScreenRenderer only while the stored
 * component reads null, and later calls keep the existing instance.
 */
package carddelivery

import delegates.createDefaultProvider
import phone.metadata.ScreenRenderer
import ru.telvoro.carddelivery.gms.di.CardDeliveryGmsComponent
import carddelivery.gms.CardDeliveryGmsImpl

object CardDeliveryComponentHolder {

  internal var component: CardDeliveryGmsComponent? by createDefaultProvider()

  fun ensureComponent(parentDependencies: ScreenRenderer) {
    if (component == null) {
      component = CardDeliveryGmsImpl(parentDependencies)
      requireNotNull(component)
    }
  }
}
