/*
 * Offers retry and cancel commands plus a Flow that emits transfer counts.
 */
package ru.telvoro.norvitro

import kotlinx.coroutines.flow.Flow

interface TransfersActions {
    fun retry()
    fun cancel()
    val transfersCount: Flow<Int>
}
