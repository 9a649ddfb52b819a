package ru.telvoro.fenlelio.domain.repo

import app.fenlelio.taxes.InvestTaxesRequest
import app.fenlelio.viewmodel.FenleLioJob
import app.fenlelio.viewmodel.CylaFenTaxLoadJob

interface FenleLioRepository {

    /**
     * Results are typed Any?, so callers must cast and handle null themselves.
     */
    fun getTaxes(request: InvestTaxesRequest): Any?

    fun getTaxCertificate(request: FenleLioJob): Any?

    fun getTaxReport(request: CylaFenTaxLoadJob): Any?
}
