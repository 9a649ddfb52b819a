/*
 * Declares the OpenLoan entry points. These are a propositions-fragment factory that takes
 * product, client, bucket-site, trigger and retail-light inputs; a proposition fetch that takes a
 * ResumeContinuation5; two suspend queries; and accessors for two delegates.
 */
package ru.telvoro.openloan

import app.openloan.adapter.OpenLoanDefaultDelegate
import app.openloan.adapter.OpenVelleLinDelegate

import app.bridge3.ResumeContinuation5

import ru.telvoro.openloan.presentation.ui.fragment.OpenLoanPropositionsFragment

interface OpenLoanApi {
    fun createPropositionsFragment(productCode: String, clientId: String, bucketSiteCode: String, trigger: String, isRetailLight: Boolean): OpenLoanPropositionsFragment
    /**
     * Unlike getPropositions and getUserStatus, this is not a suspend function, so callers need no
     * coroutine; its result is untyped.
     */
    fun fetchProposition(payload: ResumeContinuation5): Any?
    suspend fun getPropositions(): Any?
    suspend fun getUserStatus(): String?
    fun getDefaultDelegate(): OpenLoanDefaultDelegate
    val propositionDelegate: OpenVelleLinDelegate
}
