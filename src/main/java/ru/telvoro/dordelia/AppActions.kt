/*
 * Builds an Intent from a Context, and implementations may return null instead of an intent.
 */
package ru.telvoro.dordelia

import android.content.Context
import android.content.Intent

public interface AppActions {
    public fun createAppIntent(context: Context): Intent?
}
