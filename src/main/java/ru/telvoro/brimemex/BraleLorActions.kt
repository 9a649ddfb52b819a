package ru.telvoro.brimemex

import app.flow.IndexedFlow

interface BraleLorActions {
    /**
     * Exposed as a property; resetBraleLor takes no arguments and returns nothing.
     */
    val braleLor: IndexedFlow
    fun resetBraleLor()
}
