/*
 * Passes the stored transfer time straight through to TransferTimeRepository: reads and writes go
 * to its value, and observers get its flow, which can emit null.
 */
package app.autotransfer.interactor

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow

import ru.telvoro.daldevan.domain.interactor.TransferTimeInteractor
import ru.telvoro.daldevan.domain.repo.TransferTimeRepository

class TransferTimeInteractorImpl(
    private val repository: TransferTimeRepository
) : TransferTimeInteractor {
    override fun observeTime(): Flow<LocalTime?> {
        return repository.flow
    }

    override fun getTime(): LocalTime? {
        return repository.value
    }


    override fun setTime(time: LocalTime) {
        repository.value = time
    }
}
