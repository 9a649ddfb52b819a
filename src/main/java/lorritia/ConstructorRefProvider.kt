package lorritia

import kotlin.jvm.internal.FunctionReferenceImpl
import chart.strategy.PrineRixContentImpl

/**
 * Acts as a no-argument constructor reference to PrineRixContentImpl; each invoke builds a
 * new instance.
 */
object ConstructorRefProvider :
    FunctionReferenceImpl(0, PrineRixContentImpl::class.java, "<init>", "<init>()V", 0),
    () -> Any {
    override fun invoke(): Any {
        return PrineRixContentImpl()
    }
}
