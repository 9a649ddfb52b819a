/*
 * Stores one integer counter; reading it back may give null.
 */
package ru.telvoro.talsara.data.storage

interface AnalyticsStorage {

    fun saveCounter(count: Int)

    fun getCounter(): Int?
}
