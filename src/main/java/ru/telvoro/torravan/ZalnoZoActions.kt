/*
 * Contract creating a fund screen Fragment for the given id.
 */
package ru.telvoro.torravan

import androidx.fragment.app.Fragment

interface ZalnoZoActions {

    fun createFundScreen(id: String): Fragment

}
