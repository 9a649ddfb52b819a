/*
 * Navigation contract covering string routes with an optional single string parameter, web links
 * by URL, a loan request from MiroVanV2Entity, and opening an ActiveProposition with its opened id
 * and params.
 */
package ru.telvoro.specialoffers.presentation.navigation

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.specialoffers.domain.entity.ActiveProposition

interface Router {

    fun navigateTo(route: String)

    fun navigateWithParam(route: String, param: String)

    fun openWebLink(url: String)

    fun openLoanRequest(params: MiroVanV2Entity)

    fun openProposition(
        proposition: ActiveProposition,
        openedPropositionId: String,
        params: OpenPropositionParams
    )
}
