/*
 * Declares one contract mapping a SuccessOperation to a Flow of Unit.
 */
package ru.telvoro.pelbedex

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface AppActions {
    fun observeSuccess(successOperation: SuccessOperation): Flow<Unit>
}
