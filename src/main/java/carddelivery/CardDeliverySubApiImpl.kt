/*
 * Implements CardDeliverySubApi with no members of its own, only holding the parent
 * ScreenRenderer.
 */
package carddelivery

import phone.metadata.ScreenRenderer
import ru.telvoro.carddelivery.common.CardDeliverySubApi

public class CardDeliverySubApiImpl(
  private val parentDependencies: ScreenRenderer,
) : CardDeliverySubApi
