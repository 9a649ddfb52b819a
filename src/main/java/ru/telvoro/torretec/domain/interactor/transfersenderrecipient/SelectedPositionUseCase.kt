package ru.telvoro.torretec.domain.interactor.transfersenderrecipient

import kotlinx.coroutines.flow.Flow

/**
 * Position selected on the sender/recipient screen; the view model emits the new position into
 * [positionFlow].
 */
interface SelectedPositionUseCase {
    val positionFlow: Flow<Int>
}
