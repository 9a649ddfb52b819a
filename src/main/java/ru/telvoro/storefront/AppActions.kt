/*
 * Contract for building an app fragment from product codes, source and deep-link flag.
 */
package ru.telvoro.storefront

import androidx.fragment.app.Fragment

interface AppActions {
    fun createAppFragment(gpc: String, lpc: String, source: String, isFromDeepLink: Boolean): Fragment
}
