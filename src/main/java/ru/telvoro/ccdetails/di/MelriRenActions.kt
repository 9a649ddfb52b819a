/*
 * Suspends to collect an email and builds an email Intent from a Context.
 */
package ru.telvoro.ccdetails.di

import android.content.Context
import android.content.Intent

interface MelriRenActions {

    suspend fun collectEmail(): Any?

    fun createEmailIntent(context: Context): Intent
}
