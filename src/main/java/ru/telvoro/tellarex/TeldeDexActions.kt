/*
 * Exposes forms as an untyped Flow plus a separate refreshForms trigger.
 */
package ru.telvoro.tellarex

import kotlinx.coroutines.flow.Flow

interface TeldeDexActions {

    fun getFormsFlow(): Flow<Any>
    fun refreshForms()
}
