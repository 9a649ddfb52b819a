package ru.telvoro.brarelin

import brarelin.data.repository.HistoryDetailsContinuation

/**
 * parse returns Any, so callers must check or cast the result themselves.
 */
interface BraviTroNorvaVikActions {
    fun parse(str: String, historyDetailsContinuation: HistoryDetailsContinuation): Any
}
