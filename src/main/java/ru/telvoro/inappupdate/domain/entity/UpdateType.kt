/*
 * Two kinds of update, FLEXIBLE or FORCE, carried by the Available and InProgress statuses.
 */
package ru.telvoro.inappupdate.domain.entity

enum class UpdateType {
    FLEXIBLE, FORCE
}
