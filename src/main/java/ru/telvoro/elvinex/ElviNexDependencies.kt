/*
 * Declares a single dependency, a factory method returning CyteLixActions2.
 */
package ru.telvoro.elvinex

import app.bridge3.CyteLixActions2

interface ElviNexDependencies {
    fun createStubC4(): CyteLixActions2
}
