/*
 * Enumerates three outcomes of asking for an update: allowed, failed or canceled.
 */
package ru.telvoro.inappupdate.domain.entity

enum class AskUpdateAnswer {
    ALLOWED,
    FAILED,
    CANCELED
}
