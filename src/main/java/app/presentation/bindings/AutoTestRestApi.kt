/*
 * Every HTML documentation call goes through a RestApi wrapper that first passes the matching
 * method reference to MockInterceptor.registerPathMock. It then chains respondOk with status 200
 * and a named HTML file, and only after that delegates to the wrapped api. The registration
 * happens again on every call.
 */
package app.presentation.bindings

import app.autotest.MockInterceptor
import okhttp3.ResponseBody
import ru.telvoro.belvitor.data.network.api.RestApi

class AutoTestRestApi(
    private val api: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun getStrategiesLegalDocsHtml(scheme: String): ResponseBody {
        // Registration runs before the delegated request is made.
        autoTestMocker.registerPathMock(api::getStrategiesLegalDocsHtml)
            .respondOk(200, "rcdocs_get_strategy_list_legal_docs.html")
        return api.getStrategiesLegalDocsHtml(scheme)
    }

    override suspend fun getStrategiesFaqHtml(scheme: String): ResponseBody {
        autoTestMocker.registerPathMock(api::getStrategiesFaqHtml)
            .respondOk(
                200,
                "rcdocs_get_fund_list_legal_docs.html"
            )
        return api.getStrategiesFaqHtml(scheme)
    }

    /**
     * Uses the same HTML file as getStrategiesLegalDocsHtml.
     */
    override suspend fun getProductsLegalDocsHtml(): ResponseBody {
        autoTestMocker.registerPathMock(api::getProductsLegalDocsHtml)
            .respondOk(
                200,
                "rcdocs_get_strategy_list_legal_docs.html"
            )
        return api.getProductsLegalDocsHtml()
    }

    override suspend fun getFundListLegalDocsHtml(): ResponseBody {
        autoTestMocker.registerPathMock(api::getFundListLegalDocsHtml)
            .respondOk(
                200,
                "rcdocs_get_fund_list_legal_docs.html"
            )
        return api.getFundListLegalDocsHtml()
    }

    override suspend fun getPortfolioLegalDocsHtml(): ResponseBody {
        autoTestMocker.registerPathMock(api::getPortfolioLegalDocsHtml)
            .respondOk(200, "rcdocs_get_portfolio_legal_docs.html")
        return api.getPortfolioLegalDocsHtml()
    }

    override suspend fun getHtml(url: String): ResponseBody {
        // The url is ignored: the call always goes through getPortfolioLegalDocsHtml, which also
        // registers the portfolio mock.
        return getPortfolioLegalDocsHtml()
    }
}
