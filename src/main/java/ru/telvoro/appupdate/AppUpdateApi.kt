package ru.telvoro.appupdate

/** Special API to communicating with module */
interface AppUpdateApi {
}
