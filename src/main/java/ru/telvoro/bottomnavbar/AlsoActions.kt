/*
 * Contract to load Also data, optionally forced, and build its fragment.
 */
package ru.telvoro.bottomnavbar

import androidx.fragment.app.Fragment

interface AlsoActions {
    suspend fun loadAlso(forceRefresh: Boolean)

    fun createAlsoFragment(): Fragment
}
