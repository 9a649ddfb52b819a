/*
 * Contract that returns an m3_2 for a deposit id, plus clear() with a nullable Unit result.
 */
package ru.telvoro.depositdetails

import androidx.paging.m3_2

interface CacheActions {
    fun getPagingSource(depositId: Long): m3_2

    fun clear(): Unit?
}
