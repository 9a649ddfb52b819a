/*
 * Keeps the state of a suspended loadProducts call across resumes. invokeSuspend stores the
 * outcome, marks label, and calls loadProducts again with three null arguments and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics6

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PortfolioLoadContinuation(val owner: PortfolioV2ViewModel,
 continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
        var source: Any? = null
        var key: Any? = null
        var mapper: Function1<*, *>? = null
        var item: Any? = null
        var viewModel: PortfolioV2ViewModel? = null
        var count: Int = 0
        var result: Any? = null
        var label: Int = 0

        public override fun invokeSuspend(result: Result<Any?>): Any? {
          this.result = result
          // The high bit tells loadProducts that this call resumes an earlier one.
          this.label = this.label or Int.MIN_VALUE
          return owner.loadProducts(null, null, null, this)
        }
      }
