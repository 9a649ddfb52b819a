/*
 * Combines the installation and update-fetching contracts into one type and adds attaching a
 * BottomNavBarActivity.
 */
package ru.telvoro.inappupdate.infrastructure

import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.inappupdate.domain.repo.InstallationRepo
import ru.telvoro.inappupdate.domain.repo.UpdatesRepo

interface ServicesDependentInAppUpdates : InstallationRepo, UpdatesRepo {
    fun attachActivity(activity: BottomNavBarActivity)
}
