package ru.telvoro.brivilix3.domain.model.premium

/**
 * CURRENT is the default managerStatus of PelbeZoInfo.
 */
enum class PelbeZoStatusType {
    CURRENT,
    BACKUP
}
