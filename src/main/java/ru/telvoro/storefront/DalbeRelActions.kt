/*
 * Contract for building the DalbeRel fragment, which takes no parameters at all.
 */
package ru.telvoro.storefront

import androidx.fragment.app.Fragment

interface DalbeRelActions {
    fun createDalbeRelFragment(): Fragment
}
