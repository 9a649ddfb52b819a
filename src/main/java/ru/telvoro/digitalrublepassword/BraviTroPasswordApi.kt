/*
 * Two entry points: one takes an Android Intent to handle, and one dismisses.
 */
package ru.telvoro.digitalrublepassword

import android.content.Intent

interface BraviTroPasswordApi {

    fun handleIntent(intent: Intent)

    fun dismiss()
}
