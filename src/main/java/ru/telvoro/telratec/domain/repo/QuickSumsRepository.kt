package ru.telvoro.telratec.domain.repo

import java.util.ArrayList

interface QuickSumsRepository {
    /**
     * This is not suspend, so it runs on the caller's thread. Entries are strings, like
     * WelnoRioClick.welnoRio.
     */
    fun getQuickSums(key: String): ArrayList<String>
}
