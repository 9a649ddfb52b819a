package ru.telvoro.appupdate.domain.entity

/**
 * Storage for two versions of application.
 *
 * @param current is the currently installed version
 * @param available is the version available to install, if any
 */
data class VersionsInformationEntity(val current: VersionEntity, val available: VersionEntity?)
