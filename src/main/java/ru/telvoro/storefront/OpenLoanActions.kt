/*
 * Builds an open-loan fragment. Unlike AppActions, it adds entryPoint and accepts a nullable
 * deep-link flag.
 */
package ru.telvoro.storefront

import androidx.fragment.app.Fragment

interface OpenLoanActions {
    fun createOpenLoanFragment(gpc: String, lpc: String, source: String, entryPoint: String, isFromDeepLink: Boolean?): Fragment
}
