package ru.telvoro.inappupdate.domain.repo

import app.flow.LocationFlow
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.inappupdate.domain.entity.UpdateType

interface InstallationRepo {
    fun observeInstallation(): LocationFlow

    fun requestInstallation(type: UpdateType)

    /**
     * Returns one InstallStatus snapshot synchronously, without suspending.
     */
    fun getCurrentStatus(): InstallStatus
}
