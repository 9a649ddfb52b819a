/*
 * Contract for building the BelneRix storefront fragment, which takes no arguments.
 */
package ru.telvoro.storefront

import androidx.fragment.app.Fragment

interface BelneRixStorefrontActions {
    fun createBelneRixFragment(): Fragment
}
