/*
 * Enumerates the three manager status values: CURRENT, NO and BACKUP.
 */
package ru.telvoro.pelbezo.domain.entity

enum class ManagerStatus {
    CURRENT,
    NO,
    BACKUP
}
