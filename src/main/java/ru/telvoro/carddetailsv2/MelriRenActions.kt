/*
 * Suspending email collection that returns an untyped Any, plus an email Intent built from a
 * Context.
 */
package ru.telvoro.carddetailsv2

import android.content.Context
import android.content.Intent

interface MelriRenActions {
    suspend fun collectEmail(): Any
    fun createEmailIntent(context: Context): Intent
}
