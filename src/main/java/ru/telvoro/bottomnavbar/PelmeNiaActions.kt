/*
 * Contract creating the PelmeNia fragment and returning call status and history as IndexedFlow.
 */
package ru.telvoro.bottomnavbar

import androidx.fragment.app.Fragment
import app.flow.IndexedFlow

interface PelmeNiaActions {
    fun createPelmeNiaFragment(): Fragment

    fun getCallStatus(): IndexedFlow

    fun getCallHistory(): IndexedFlow
}
