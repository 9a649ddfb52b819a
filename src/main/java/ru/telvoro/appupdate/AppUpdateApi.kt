package ru.telvoro.appupdate

/** Special API to communicating with module */
interface AppUpdateApi {
    fun openUpdateUrl()
    fun checkForUpdates()
}
