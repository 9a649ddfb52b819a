/*
 * Stores the suspended state of selectProduct between resumes. On resume it saves the outcome,
 * sets the sign bit of label, and calls selectProduct with a null type, false, and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics6

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.qualanor.presentation.model.ProductType

class ProductSwitchContinuation(val owner: PortfolioV2ViewModel,
 continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
        var productType: ProductType? = null
        var viewModel: PortfolioV2ViewModel? = null
        var result: Any? = null
        var label: Int = 0

        public override fun invokeSuspend(result: Result<Any?>): Any? {
          this.result = result
          this.label = this.label or Int.MIN_VALUE
          return owner.selectProduct(null, false, this)
        }
      }
