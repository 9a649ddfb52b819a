/*
 * Suspend function object bound to the obj passed at construction; invoking it sends the
 * TransferSalaryDto to that object's initTransferSalary and returns its result.
 */
package autotest.mock

import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitTransferSalaryFunctionReference(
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
), suspend (TransferV3Dto.TransferSalaryDto) -> Any? {
    /**
     * An obj that is not an EcomRestApi throws ClassCastException here.
     */
    override suspend fun invoke(body: TransferV3Dto.TransferSalaryDto): Any? =
        (receiver as EcomRestApi).initTransferSalary(body)
}
