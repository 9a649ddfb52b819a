/*
 * Declares accessors for update-check state: the last check timestamp, an in-progress flag, a
 * version code, and one saved update entity.
 */
package ru.telvoro.appupdate.infrastructure.storage

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity

interface AppUpdateInformationStorage {

    fun setLastCheckTime(timeStamp: Long)
    fun setUpdateInProgress(inProgress: Boolean)
    fun setVersionCode(versionCode: Int)

    fun getLastCheckTime(): Long
    fun getVersionCode(): Int
    fun isUpdateInProgress(): Boolean
    fun saveUpdate(update: AppUpdateEntity)
    /**
     * Returns null when there is no saved update to give back.
     */
    fun getSavedUpdate(): AppUpdateEntity?
}
