package ru.telvoro.telratec.domain.repo

import java.util.ArrayList

interface QuickSumsRepository {
    /**
     * This is not suspend, so it runs on the caller's thread. Entries are amounts in the
     * currency of currencyId.
     */
    fun getQuickSums(currencyId: String): ArrayList<Double>
}
