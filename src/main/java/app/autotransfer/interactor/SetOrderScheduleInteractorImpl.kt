/*
 * Reads and writes a transfer schedule made of a date-time, an interval and an enabled flag, all
 * held in TransferScheduleRepository, and checks whether the stored date-time has already passed.
 * getSchedule reads the three values with separate getters, while setSchedule passes all three in
 * one call.
 */
package app.autotransfer.interactor

import java.time.LocalDateTime

import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.interactor.SetOrderScheduleInteractor
import ru.telvoro.daldevan.domain.repo.TransferScheduleRepository

class SetOrderScheduleInteractorImpl(
    private val repository: TransferScheduleRepository
) : SetOrderScheduleInteractor {

    // A schedule whose date-time has already passed is invalid and reported via onNotValid.
    override fun isValid(onNotValid: () -> Unit): Boolean {
        val scheduleDateTime = repository.getDateTime()
        val now = LocalDateTime.now()
        // A missing date-time counts as valid, and so does one equal to now, because the check is
        // <=. For example, a schedule at 10:00 checked at 10:00:01 calls onNotValid once and
        // returns false.
        return if (scheduleDateTime == null || now <= scheduleDateTime)
            true else {
            onNotValid()
            return false
        }
    }

    override fun getSchedule(): SetOrderScheduleEntity {
        val interval = repository.getInterval()
        val enabled = repository.getEnabled()
        val dateTime = repository.getDateTime()

        // Null fields are kept as null.
        return SetOrderScheduleEntity(
            dateTime = dateTime,
            interval = interval,
            enabled = enabled
        )
    }

    override fun setSchedule(dateTime: LocalDateTime?, interval: Int?, enabled: Boolean?) {
        // The nullable arguments go to the repository unchanged, so what a null means is decided
        // there.
        repository.setSchedule(dateTime, interval, enabled)
    }

}
