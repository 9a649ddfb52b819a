/*
 * A function reference that maps an Option through an identity map, returning an Option with the
 * same contents.
 */
package app.bridge3

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.core.utils.Option

class OptionMapper2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Option<*>, Any?> {
    override fun invoke(p1: Option<*>): Any? {
        // Throws ClassCastException when the receiver is not an OptionMapper.
        receiver as OptionMapper
        return p1.map { it }
    }
}
