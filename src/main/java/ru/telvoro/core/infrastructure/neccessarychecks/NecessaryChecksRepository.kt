/*
 * Contract that runs all checks and returns their combined outcome as a StableBase.
 */
package ru.telvoro.core.infrastructure.neccessarychecks

import compose.stable.StableBase

interface NecessaryChecksRepository {
    suspend fun runChecks(): StableBase
}
