/*
 * Lists the six states an update installation can report, starting from NONE.
 */
package ru.telvoro.inappupdate.domain.entity

enum class InstallStatus {
    NONE,
    READY_TO_INSTALL,
    IN_PROGRESS,
    CANCELED,
    INSTALLED,
    FAILED
}
