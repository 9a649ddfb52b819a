@file:JvmName("VersionsInformationEntityKt")

package ru.telvoro.appupdate.domain.entity

/**
 * Check is any new version available to install.
 *
 * @return TRUE if available is set and his [VersionEntity.number] more than [current] version number
 */
fun VersionsInformationEntity.newVersionAvailable(): Boolean =
    available != null && available.number > current.number
