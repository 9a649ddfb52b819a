/*
 * Implements the Me2Me repository by passing each entity unchanged to a REST API call. Nothing is
 * mapped or caught here, so API failures reach the caller. fetchDefaultAccount sends the entity
 * through saveDefaultAccountV2 and returns Unit.
 */
package me2me.data.repo

import ru.telvoro.me2me.data.network.api.RestApi
import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity
import ru.telvoro.me2me.domain.repo.Me2MeRepository

class RestMe2MeRepository(
    val api: RestApi,
) : Me2MeRepository {

    override suspend fun sendMe2MePush(me2MePushEntity: TransferMe2MePushEntity) =
        api.transferMe2MePush(me2MePushEntity)

    override suspend fun fetchDefaultAccount(
        defaultAccountEntity: DefaultAccountEntity,
    ) {
        api.saveDefaultAccountV2(defaultAccountEntity)
    }

    /**
     * This goes to transferMe2MeMixed, unlike sendMe2MePush, which uses transferMe2MePush with the
     * same entity type.
     */
    override suspend fun submitMe2MePush(me2MePushEntity: TransferMe2MePushEntity) =
        api.transferMe2MeMixed(me2MePushEntity)
}
