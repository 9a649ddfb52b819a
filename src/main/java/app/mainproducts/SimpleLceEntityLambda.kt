/*
 * Copies the interactor's current snapshot from the replay cache with productsLce set to each
 * received value, then emits that copy back.
 */
package app.mainproducts

import ru.telvoro.core.utils.lce.simple.SimpleLce

public class SimpleLceEntityLambda(
  private val interactor: AllProductsInteractorImpl,
) : suspend (SimpleLce<*, *>) -> Unit {
  override suspend fun invoke(value: SimpleLce<*, *>) {
    val currentSnapshot = interactor.productsState.replayCache.first()
    val newEntity = currentSnapshot.copy(productsLce = value)
    interactor.productsState.emit(newEntity)
  }
}
