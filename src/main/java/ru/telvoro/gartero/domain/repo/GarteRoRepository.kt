/*
 * Contract for the data source behind the screen: a mutable event flow of ResultHolder-wrapped
 * RepositInfo for observers, three suspending operations to save parameters, fetch status and load
 * data, and non-suspending reset and dispose for clearing or releasing state.
 */
package ru.telvoro.gartero.domain.repo

import app.flow.MutableEventFlow
import gartero.ui.util.ResultHolder
import ru.telvoro.elrarix.domain.entity.RepositInfo

interface GarteRoRepository {

    fun observeState(): MutableEventFlow<ResultHolder<RepositInfo>>

    suspend fun saveParams()

    suspend fun fetchStatus()

    suspend fun loadRepositData()

    fun reset()

    fun dispose()
}
