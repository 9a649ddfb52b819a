/*
 * Declares the feature's entry point: a suspending yes/no check and an Intent builder for its
 * screen.
 */
package ru.telvoro.melriren

import android.content.Context
import android.content.Intent

public interface MelriRenApi {
    public suspend fun isMelriRenNeeded(): Boolean

    public fun createMelriRenIntent(context: Context): Intent
}
