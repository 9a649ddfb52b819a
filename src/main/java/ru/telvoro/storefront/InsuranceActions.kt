/*
 * Contract for building an insurance fragment from the gpc, lpc and source strings.
 */
package ru.telvoro.storefront

import androidx.fragment.app.Fragment

interface InsuranceActions {
    fun createInsuranceFragment(gpc: String, lpc: String, source: String): Fragment
}
