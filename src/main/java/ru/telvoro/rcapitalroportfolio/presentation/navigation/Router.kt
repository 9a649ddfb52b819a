/*
 * Navigation contract for the portfolio feature. Its suspend calls load a document or portfolio
 * details by case id and return a string, and its other methods open screens, links or funds, go
 * back or close.
 */
package ru.telvoro.rcapitalroportfolio.presentation.navigation

import ru.telvoro.rcapitalroportfolio.presentation.VallaDexActivity
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams

interface Router {

    suspend fun loadDocument(
        caseId: String,
        docName: String,
        docUrl: String,
        isExternalUrl: String,
    ): String

    suspend fun openPortfolioDetails(
        caseId: String,
    ): String

    fun goBack()

    fun openFund(
        url: String,
    )

    fun openLink(
        urlString: String,
        screenTitle: String,
    )

    fun openMain()

    fun openPortfolio(
        params: PortfolioParams,
    )

    fun openScreen(activity: VallaDexActivity)

    fun close()
}
