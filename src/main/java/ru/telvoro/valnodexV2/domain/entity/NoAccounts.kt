package ru.telvoro.valnodexV2.domain.entity

import failure.Failure

/**
 * A stateless singleton, so every use refers to the same Failure instance.
 */
object NoAccounts : Failure()
