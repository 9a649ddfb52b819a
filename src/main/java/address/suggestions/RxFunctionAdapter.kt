/*
 * Lets one Kotlin function serve as an RxJava Consumer, Function or Predicate. accept discards its
 * result and test casts it to Boolean.
 */
package address.suggestions

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a Kotlin function to the Rx callback the mode stands for
class RxFunctionAdapter(
    private val mode: Int,
    private val mapper: (Any?) -> Any?
) : Consumer<Any?>, Function<Any, Any?>, Predicate<Any> {

    override fun accept(p0: Any?) {
        mapper.invoke(p0)
    }

    override fun apply(p0: Any): Any? {
        return when (mode) {
            // Modes 10, 11, 16 and 23 expect a list, and every other mode expects an
            // ObservableSource.
            10, 11, 16, 23 -> mapper.invoke(p0) as List<*>?
            else -> mapper.invoke(p0) as ObservableSource<*>?
        }
    }

    override fun test(p0: Any): Boolean {
        return mapper.invoke(p0) as Boolean
    }
}
