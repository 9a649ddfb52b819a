/*
 * Passes the stored transfer date straight through to TransferDateRepository: reads and writes go
 * to its value, and observers get its flow, which can emit null.
 */
package app.autotransfer.interactor

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import ru.telvoro.daldevan.domain.interactor.TransferDateInteractor
import ru.telvoro.daldevan.domain.repo.TransferDateRepository

class TransferDateInteractorImpl(
    private val repository: TransferDateRepository
) : TransferDateInteractor {

    override fun getDate(): LocalDate? {
        return repository.value
    }

    override fun setDate(date: LocalDate) {
        repository.value = date
    }

    override fun observeDate(): Flow<LocalDate?> {
        return repository.flow
    }
}
