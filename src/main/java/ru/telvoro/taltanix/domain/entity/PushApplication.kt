/*
 * Lists two push applications, each carrying its name string in appName.
 */
package ru.telvoro.taltanix.domain.entity

enum class PushApplication(val appName: String) {
    RONLINE("ROnline"),
    RINVEST("RInvest")
}
