/*
 * Builds shareable requisites text for an id in three steps: load through the interactor, convert
 * with the V2 mapper, then render text with the sharing mapper.
 */
package app.sharing.requisites

import ru.telvoro.accountrequisitesv2.domain.interactor.AlraLixInteractor
import ru.telvoro.accountrequisitesv2.presentation.manager.SharingAlraLixManager
import alralix.mapper.AlraLixTextMapper
import alralix.mapper.AlraLixV2Mapper

/**
 * Менеджер данных используемый для построения текста с реквизитами,
 * которыми потом можно поделиться через другие приложения.
 */
class SharingRequisitesManagerImpl(
    private val interactor: AlraLixInteractor,
    private val requisitesMapper: AlraLixV2Mapper,
    private val sharingMapper: AlraLixTextMapper
) : SharingAlraLixManager {

    override suspend fun shareRequisites(id: Long): String? {
        val requisitesCD = interactor.getRequisites(id)
        val requisitesDS = requisitesMapper.map(requisitesCD)

        // A null result can only come from the sharing mapper.
        return sharingMapper.map(requisitesDS)
    }

}
