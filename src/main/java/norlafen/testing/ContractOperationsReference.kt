package norlafen.testing

import kotlin.reflect.KFunction
import ru.telvoro.norlafen.data.network.api.RestApi

/** Ссылка на метод получения операций договора; slot выбирает версию метода. */
internal fun contractOperationsReference(
    receiver: RestApi,
    slot: Int,
): KFunction<Any?> = when (slot) {
    // AutoTestRestApi passes 0, 1 and 2. Slot 0 and any other unlisted slot select the unversioned
    // getContractOperations.
    1 -> receiver::getContractOperationsV2WithMessages
    2 -> receiver::getContractOperationsV4
    else -> receiver::getContractOperations
}
