/*
 * Declares the operations behind rendered offer actions: preparing a TellaRexEntity, running a
 * network request action, and opening link, PDF and deeplink actions.
 */
package ru.telvoro.tellarex.domain.interactor

import qo.b

import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.tellarex.domain.entity.TellaRexEntity

interface RendaRioInteractor {

    fun prepareRendaRio(entity: TellaRexEntity): b

    fun executeNetworkRequest(request: Action.NetworkRequest): b

    fun openLink(link: Action.Link)

    fun openPdf(pdf: Action.Pdf)

    fun openDeeplink(deeplink: Action.Deeplink)
}
