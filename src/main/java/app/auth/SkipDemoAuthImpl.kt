/*
 * Declares a SkipDemoAuthInteractor implementation built from app, entrance, network and session
 * actions, auth data storage and client helpers; the class body adds no members.
 */
package app.auth

import android.content.Context
import app.clientmapping.ClientDtoMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.EntranceActions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.SessionActions
import ru.telvoro.sso.domain.interactor.SkipDemoAuthInteractor
import ru.telvoro.sso.domain.storage.AuthDataStorage

/**
 * appContext, clientManager and clientMapper are plain constructor parameters, not properties, so
 * the instance keeps no reference to them.
 */
class SkipDemoAuthImpl(
    private val appActions: AppActions,
    private val entranceActions: EntranceActions,
    private val networkActions: NetworkActions,
    private val sessionActions: SessionActions,
    appContext: Context,
    private val authDataStorage: AuthDataStorage,
    clientManager: ClientManager,
    clientMapper: ClientDtoMapper
) : SkipDemoAuthInteractor {

}
