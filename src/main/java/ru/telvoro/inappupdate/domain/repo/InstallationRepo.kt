package ru.telvoro.inappupdate.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.inappupdate.domain.entity.UpdateType

interface InstallationRepo {
    fun observeInstallStatus(): Flow<InstallStatus>

    fun requestInstall(type: UpdateType)

    /**
     * Returns one InstallStatus snapshot synchronously, without suspending.
     */
    fun getInstallStatus(): InstallStatus

    /** Installs an update that has finished downloading; the app restarts. */
    fun completeInstall()
}
