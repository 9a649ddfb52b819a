/*
 * Forwards setting, one-off reading and observing of the selected last date to
 * SelectedLastDateRepository unchanged. The date is nullable throughout, so null passes through
 * set, get and the flow alike.
 */
package alralia

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import ru.telvoro.belnolor.domain.interactor.LastDateInteractor
import ru.telvoro.belnolor.domain.repo.SelectedLastDateRepository

internal class LastDateInteractorImpl(
    private val selectedLastDateRepository: SelectedLastDateRepository
) : LastDateInteractor {

    override fun setLastDate(date: LocalDate?) =
        selectedLastDateRepository.setSelectedLastDate(date)

    override fun observeLastDate(): Flow<LocalDate?> =
        selectedLastDateRepository.observeSelectedLastDate()

    override fun getLastDate(): LocalDate? =
        selectedLastDateRepository.getSelectedLastDate()
}
