/*
 * Suspend function object bound to the constructor's obj; invoking it with a payment id returns
 * that object's getRepeatTransferInternal result.
 */
package autotest.mock

import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RepeatTransferInternalFunctionReference(
    arity: Int,
    obj: Any?,
    owner: Class<*>,
    name: String,
    sign: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    obj,
    owner,
    name,
    sign,
    flags
), suspend (String) -> Any? {
    /**
     * Throws ClassCastException unless obj is an EcomRestApi.
     */
    override suspend fun invoke(paymentId: String): Any? = (receiver as EcomRestApi).getRepeatTransferInternal(paymentId)
}
