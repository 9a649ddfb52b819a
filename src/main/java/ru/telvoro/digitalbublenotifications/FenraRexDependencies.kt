package ru.telvoro.digitalbublenotifications

import app.bridge3.BraviTroActions2

/**
 * All three providers return the same BraviTroActions2 type.
 */
interface FenraRexDependencies {

    fun provideTracker(): BraviTroActions2

    fun provideDispatcher(): BraviTroActions2

    fun provideStorage(): BraviTroActions2

}
