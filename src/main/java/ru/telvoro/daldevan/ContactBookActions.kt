/*
 * Gives the module a contact-selection flow together with the fragment manager that hosts it.
 */
package ru.telvoro.daldevan

import androidx.fragment.app.g0_2
import app.bridge3.SelectorFlow

/**
 * Интеграция с контактной книгой.
 */
interface ContactBookActions {

    fun getContactBook(): SelectorFlow

    fun getFragmentManager(): g0_2
}
