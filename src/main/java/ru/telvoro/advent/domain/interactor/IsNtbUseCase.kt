package ru.telvoro.advent.domain.interactor

interface IsNtbUseCase {
    /**
     * ntb may be null, while storyNtb is always a non-null list.
     */
    fun isNtbMatch(ntb: List<String>?, storyNtb: List<String>): Boolean
}
