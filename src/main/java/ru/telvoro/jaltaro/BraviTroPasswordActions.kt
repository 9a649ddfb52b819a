/*
 * Declares one callback through which an implementation is handed an Android Intent.
 */
package ru.telvoro.jaltaro

import android.content.Intent

/**
 * Действия ввода пароля.
 */
interface BraviTroPasswordActions {
    fun onPasswordIntent(intent: Intent)
}
