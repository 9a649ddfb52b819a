/*
 * A suspendable block that switches the selected product. It reads type and isInitialState from
 * the ProductSwitch event and waits on interactor.selectProduct. label drives a two-step state
 * machine: 0 starts the call, 1 means selectProduct has resumed this block, and any other value
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent

class ProductSwitchCoroutine(val interactor: PortfolioV2ViewModel,
 val switchEvent: PortfolioV2ViewEvent.ProductSwitch,
 continuation: Continuation<Any?>?) :
      SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
        var label: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
          // Each launch gets a new instance, so it starts at label 0 and is bound to the given
          // completion.
          return ProductSwitchCoroutine(interactor, switchEvent, completion as Continuation<Any?>) as Continuation<Unit>
        }

        override operator fun invoke(p1: Any?, p2: Any?): Any? {
          // The scope is only cast; create ignores it, and the new instance starts at once with a
          // Unit result.
          return       (create((p1 as CoroutineScope), (p2 as Continuation<*>)) as ProductSwitchCoroutine).invokeSuspend(Result.success(Unit))
        }

        public override fun invokeSuspend(result: Result<Any?>): Any? {
          val coroutine_suspended = COROUTINE_SUSPENDED
          when (label) {
              0 -> {
                  val productType: ProductType = switchEvent.type 
                  val initialState: Boolean = switchEvent.isInitialState 
                  // label is advanced before the call, so if selectProduct suspends, the later
                  // resume enters state 1 and returns Unit.
                  label = 1
                  if (interactor.selectProduct(productType,
                      initialState,
                       this) == coroutine_suspended) {
                      return coroutine_suspended
                  }
              }
              1 -> {
              }
              else -> {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
          }
          return Unit
        }
      }
