/*
 * Implements RmcpApi as a switch between the network API and an autotest mock wrapper. The
 * demo-mode constructor gets the real API from networkActions and builds an inner instance of this
 * class through the second constructor. The demo flag, read once at construction, decides which of
 * the two receives calls. The inner instance keeps the MockInterceptor as delegate and the real
 * API for the actual request.
 */
package rmcp.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.model.DemoMode
import ru.telvoro.talsara.NetworkActions
import ru.telvoro.talsara.data.network.api.rmcp.RmcpApi
import ru.telvoro.talsara.domain.entity.CheckUserExistsEntity
import ru.telvoro.talsara.domain.entity.FormCheckUserExistsEntity

/**
 * Mode 0 forwards calls to [delegate] (the real or the mocked API, picked by demo mode);
 * mode 1 registers an autotest mock response before calling the real API.
 */
class RmcpApiMockSwitch : RmcpApi {
    /**
     * This is typed as Any because it holds either an RmcpApi or a MockInterceptor; mode tells
     * checkUserExists which cast applies.
     */
    private val delegate: Any
    private val mode: Int
    private val rmcpApi: RmcpApi

    constructor(isDemo: DemoMode, networkActions: NetworkActions, autoTestMocker: MockInterceptor) {
        mode = 0
        val api = networkActions.getRmcpApi()
        rmcpApi = api
        // The wrapper shares the same api object, so in demo mode the request still goes through
        // that network API.
        val mockedApi = RmcpApiMockSwitch(autoTestMocker, api)
        // isEnabled is read only here, so a later change of demo mode does not affect an already
        // built instance.
        delegate = if (isDemo.isEnabled()) mockedApi else api
    }

    constructor(autoTestMocker: MockInterceptor, rmcpApi: RmcpApi) {
        mode = 1
        delegate = autoTestMocker
        this.rmcpApi = rmcpApi
    }

    override suspend fun checkUserExists(entity: FormCheckUserExistsEntity): CheckUserExistsEntity {
        return if (mode == 0) {
            (delegate as RmcpApi).checkUserExists(entity)
        } else {
            val rmcpApi1 = rmcpApi
            // The mock is registered for the checkUserExists path on every call, right before the
            // real call, and is set to answer with status 200 and the named JSON file. The cast
            // throws ClassCastException if the interceptor returns another mock type.
            val mock =
                (delegate as MockInterceptor).registerPathMock(rmcpApi1::checkUserExists) as GarroNiaMock
            mock.respondOk(200, "talsara_check_user_of_exists.json")
            rmcpApi1.checkUserExists(entity)
        }
    }
}
