/*
 * Contract for a suspending call that takes appeal details together with an appeal id.
 */
package ru.telvoro.appeals.domain.interactor.impl

import ru.telvoro.appeals.domain.entity.AppealDetailsEntity

internal interface AppealReadInteractor {
    suspend fun readAppeal(entity: AppealDetailsEntity, appealId: String)
}
