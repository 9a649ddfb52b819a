/*
 * Suspending domain contract that returns the non-null dialog entity for a message id.
 */
package ru.telvoro.torsanix.domain.interactor

import ru.telvoro.torsanix.domain.entity.dialog.DialogEntity

interface DialogDetailInteractor {

    suspend fun getDialogDetail(messageId: Long): DialogEntity
}
