/*
 * Suspend function object bound to the obj passed at construction; invoking it calls getCommission
 * on that object with the same date and body and returns the result.
 */
package autotest.mock

import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommissionFunctionReference(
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
), suspend (String, SendCommissionDto) -> Any? {
    /**
     * An obj that is not an EcomRestApi throws ClassCastException here.
     */
    override suspend fun invoke(currentDate: String, body: SendCommissionDto): Any? =
        (receiver as EcomRestApi).getCommission(currentDate, body)
}
