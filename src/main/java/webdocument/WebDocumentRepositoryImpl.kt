/*
 * Loads a web document's HTML as text by mapping each document type to its own REST call and
 * reading that call's response as a string.
 */
package webdocument

import ru.telvoro.belvitor.data.network.api.RestApi
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.domain.repo.WebDocumentRepository

internal class WebDocumentRepositoryImpl(
    private val restApi: RestApi,
) : WebDocumentRepository {
    /**
     * URL and strategy document types pass their data to the call, while the three legal-doc types
     * take no argument.
     */
    override suspend fun fetchWebDocument(id: WebDocumentTypeEntity): String {
        // The when has no else branch, so any new document subtype will not compile until a branch
        // is added here.
        return when (id) {
            is WebDocumentTypeEntity.HtmlDocument -> restApi.getHtml(id.absoluteUrl)
            WebDocumentTypeEntity.FundListLegalDocs -> restApi.getFundListLegalDocsHtml()
            WebDocumentTypeEntity.PortfolioLegalDocs -> restApi.getPortfolioLegalDocsHtml()
            WebDocumentTypeEntity.ProductsLegalDocs -> restApi.getProductsLegalDocsHtml()
            is WebDocumentTypeEntity.StrategiesFaq -> restApi.getStrategiesFaqHtml(id.strategyId)
            is WebDocumentTypeEntity.StrategiesLegalDocs -> restApi.getStrategiesLegalDocsHtml(id.strategyType.id)
        }.string()
    }
}
