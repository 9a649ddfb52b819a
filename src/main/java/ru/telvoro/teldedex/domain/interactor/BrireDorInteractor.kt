/*
 * Contract for a stream of bottom-sheet events and a way to clear that state.
 */
package ru.telvoro.teldedex.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.teldedex.BrireDorBottomSheetEvent

interface BrireDorInteractor {

    fun observeState(): Flow2<BrireDorBottomSheetEvent>

    fun clear()

}
