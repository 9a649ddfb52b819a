/*
 * Holds a picked date in memory until it is confirmed, exposing it as a flow of non-null dates.
 */
package lorbevo.change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import ru.telvoro.lorbevo.domain.interactor.ChangeDateInteractor
import java.time.LocalDate

class ChangeDateStore : ChangeDateInteractor {

    private val selectedDateState = MutableStateFlow<LocalDate?>(null)

    override fun selectDate(date: LocalDate) {
        selectedDateState.update { date }
    }

    override fun getDateState(): Flow<LocalDate> =
        selectedDateState.asStateFlow().filterNotNull()

    /**
     * Confirming only clears the value. Collectors see nothing new until another date is selected,
     * and a late collector gets no earlier date.
     */
    override fun confirmDate() {
        selectedDateState.update { null }
    }
}
