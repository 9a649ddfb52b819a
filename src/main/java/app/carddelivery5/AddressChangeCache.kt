/*
 * Keeps the latest saved address change in memory as a shared flow that replays one value. New
 * observers of observeAddress get the last saved entity at once, and clearAddress removes it.
 */
package app.carddelivery5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.carddeliveryv2.domain.entity.AddressChangeDataEntity
import ru.telvoro.carddeliveryv2.domain.repo.AddressRepository

internal class AddressChangeCache: AddressRepository {
    /**
     * DROP_OLDEST with a buffer means tryEmit never fails or suspends, so saveAddress always
     * replaces the held value.
     */
    private val addressFlow = MutableSharedFlow<AddressChangeDataEntity>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun observeAddress(): SharedFlow<AddressChangeDataEntity> = addressFlow.asSharedFlow()

    override fun clearAddress() {
        // Only drops the replayed value for later subscribers; current collectors receive nothing.
        addressFlow.resetReplayCache()
    }

    override fun saveAddress(addressChangeDataEntity: AddressChangeDataEntity) {
        addressFlow.tryEmit(addressChangeDataEntity)
    }
}
