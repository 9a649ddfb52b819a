/*
 * Contract for transfers: callers observe a stream of TaldeTroEntity values and submit or cancel a
 * transfer through non-suspending calls.
 */
package ru.telvoro.velsavel

import kotlinx.coroutines.flow.Flow

import ru.telvoro.velsavel.domain.entity.TaldeTroEntity

public interface VelsaVelApi {
    public fun observeTransfers(): Flow<TaldeTroEntity>
    public fun submitTransfer(transfer: TaldeTroEntity): Unit
    public fun cancelTransfer(transfer: TaldeTroEntity): Unit
}
