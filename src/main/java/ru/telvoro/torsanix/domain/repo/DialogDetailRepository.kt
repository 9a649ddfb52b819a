/*
 * Suspending data-layer contract that supplies the non-null dialog entity for a message id.
 */
package ru.telvoro.torsanix.domain.repo

import ru.telvoro.torsanix.domain.entity.dialog.DialogEntity

interface DialogDetailRepository {

    suspend fun getDialogDetail(messageId: Long): DialogEntity
}
