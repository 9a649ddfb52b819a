/*
 * Single suspending operation that reports its outcome as one of the sealed result cases.
 */
package ru.telvoro.phonecallsdetector.domain.interactor.impl

import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult

interface DatabaseUpdateUseCase {
  suspend fun updateDatabase(): DatabaseUpdateResult
}
