/*
 * Adapts FlowCollector::emit into a suspend function of a collector and a value: the shared
 * instance records emit's owner class, name and JVM signature, and invoke hands the value to that
 * collector's emit.
 */
package app.combine

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

class EmitReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), suspend (FlowCollector<Any?>, Any?) -> Any?{
    companion object {
        /**
         * One shared reference; callers use this instance rather than building new ones.
         */
        val instance: suspend (FlowCollector<Any?>, Any?) -> Any? = EmitReference(
            3, // arity: emit is a member with arity 2 => reference arity 3 (incl. receiver)
            FlowCollector::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }

    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?): Any? {
        return p1.emit(p2)
    }
}
