/*
 * Opens a proposition's detail from its entity, a link and OpenPropositionParams.
 */
package ru.telvoro.tellarex

import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.tellarex.domain.entity.TellaRexEntity

interface TellaRexApi {

    fun openDetail(proposition: TellaRexEntity, link: String, params: OpenPropositionParams)
}
