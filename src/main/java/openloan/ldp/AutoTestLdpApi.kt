/*
 * Decorates an LdpApi: before each loanPropositionsLdp call it registers a mock for that path that
 * answers HTTP OK from loan_propositions_v2.json, then delegates to the wrapped API.
 */
package openloan.ldp

import app.autotest.MockInterceptor
import java.net.HttpURLConnection
import ru.telvoro.openloan.data.network.api.LdpApi

internal class AutoTestLdpApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: LdpApi,
) : LdpApi {

    override suspend fun loanPropositionsLdp() = run {
        autoTestMocker.registerPathMock(restApi::loanPropositionsLdp)
            .respondOk(HttpURLConnection.HTTP_OK, "loan_propositions_v2.json")

        restApi.loanPropositionsLdp()
    }
}
