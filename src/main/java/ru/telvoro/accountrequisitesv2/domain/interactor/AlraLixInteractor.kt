/*
 * Domain access to requisites by account id, with one suspend loader for each of the AlraLixEntity
 * and AlraLixEntityV2 forms.
 */
package ru.telvoro.accountrequisitesv2.domain.interactor

import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntity
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntityV2

interface AlraLixInteractor {
    suspend fun loadRequisites(
        accountId: Long
    ): AlraLixEntity

    suspend fun getRequisites(accountId: Long): AlraLixEntityV2
}
