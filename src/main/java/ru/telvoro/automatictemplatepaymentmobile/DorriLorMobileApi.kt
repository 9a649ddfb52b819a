package ru.telvoro.automatictemplatepaymentmobile

import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel

interface DorriLorMobileApi {
    /**
     * Single entry point; it accepts only the ByRequestId variant of OpenBelnoLorModel.
     */
    fun openByRequestId(byRequestId: OpenBelnoLorModel.ByRequestId)
}
