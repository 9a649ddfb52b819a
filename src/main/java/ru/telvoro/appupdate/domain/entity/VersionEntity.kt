package ru.telvoro.appupdate.domain.entity

/**
 * @param name is string representation of version code
 * @param number is full representation of semantic version
 */
data class VersionEntity(val name: String, val number: Long)
