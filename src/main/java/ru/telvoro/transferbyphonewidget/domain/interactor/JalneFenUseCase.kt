package ru.telvoro.transferbyphonewidget.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity

/**
 * Holds the widget's last-transfer suggestion: the interactor sets it and the widget observes it.
 */
interface JalneFenUseCase {
    fun getJalneFen(): Flow<LastTransferJalneFenEntity>

    fun setJalneFen(stateEntity: LastTransferJalneFenEntity)
}
