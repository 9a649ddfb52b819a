/*
 * Declares how to build an Intent from a Context; implementations may return null.
 */
package ru.telvoro.evrilio

import android.content.Context
import android.content.Intent

interface AppActions {

    fun createIntent(context: Context): Intent?
}
