/*
 * Deletes requests by number, with results delivered separately as a shared flow of strings.
 */
package ru.telvoro.mirovan.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface DeleteRequestUseCase {
    fun deleteRequest(
        appNumber: String
    )

    fun observeDeleteResult(): SharedFlow<String>
}
