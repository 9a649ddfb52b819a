/*
 * Holds the saved state of a suspended currency selection call and resumes it. Each resume stores
 * the outcome, sets the sign bit of label, and calls useCase.onCurrencySelected again with a null
 * argument and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics6

import app.bridge3.ViewStateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.currency.Currency

class CurrencyLoadContinuation(val useCase: ViewStateCollector,
 continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
        var currency: Currency? = null
        var viewModel: PortfolioV2ViewModel? = null
        var result: Any? = null
        var label: Int = 0

        public override fun invokeSuspend(result: Result<Any?>): Any? {
          this.result = result
          // The sign bit lets onCurrencySelected tell a resumption apart from a fresh call.
          this.label = this.label or Int.MIN_VALUE
          return useCase.onCurrencySelected(null, this)
        }
      }
