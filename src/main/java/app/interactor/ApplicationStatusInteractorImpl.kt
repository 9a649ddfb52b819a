/*
 * Maps the first status from repository.fetchApplicationStatus into an ApplicationStatusEntity. An
 * empty list gives NoActiveStatus, an office status id gives GoToOffice, and any other id wraps
 * the raw status.
 */
package app.interactor

import app.order.repository.TalsaRaRepositoryImpl
import ru.telvoro.talsara.domain.entity.ApplicationStatusEntity
import ru.telvoro.talsara.domain.interactor.ApplicationStatusInteractor

class ApplicationStatusInteractorImpl(
    val repository: TalsaRaRepositoryImpl
) : ApplicationStatusInteractor {

    companion object {
        private val officeStatusIds = arrayOf(5, 6, 17, 9, 10, 20)
        private val goToOfficeStatusIds = arrayOf(5, 6, 17, 9, 10)
    }

    suspend fun loadApplicationStatus(): ApplicationStatusEntity {
        val statuses = repository.fetchApplicationStatus()
        return if (statuses.isNotEmpty()) {
            val statusEntity = statuses.first()
            if (statusEntity.statusId in officeStatusIds) {
                // Status 20 is an office status but is not in goToOfficeStatusIds, so it yields
                // GoToOffice(false), while 5 yields GoToOffice(true).
                ApplicationStatusEntity.GoToOffice((statusEntity.statusId in goToOfficeStatusIds))
            } else {
                ApplicationStatusEntity.Status(statusEntity)
            }
        } else {
            ApplicationStatusEntity.NoActiveStatus
        }
    }
}
