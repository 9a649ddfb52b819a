package ru.telvoro.tellarex.domain.entity

/**
 * Returns true only for proposition type codes 1 and 5; a null type gives false.
 */
internal fun TellaRexEntity.hasInformationalPropositionType(): Boolean =
    propositionType?.let {
        it == 1 || it == 5
    } ?: false
