/*
 * Adapts a plain RmException handler to ConsumerForAll; every arity branch, including the
 * fallback, forwards the exception to handler unchanged.
 */
package app.chart.state

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumerAdapter(val arity: Int, val handler: Function1<RmException, Unit>) : ConsumerForAll {
  public override fun consume(it: RmException) {
    when (arity) {
      0 -> {
        handler(it)
        return
      }
      1 -> {
        handler(it)
        return
      }
      2 -> {
        handler(it)
        return
      }
      else -> {
        handler(it)
        return
      }
    }
  }
}
