package ru.telvoro.zalvinix

import android.content.Intent

/**
 * Интерфейс действий пароля для модуля ZalviNix.
 */
interface BraviTroPasswordActions {
    /**
     * Receives the Intent carrying the password result; the implementation reads its contents.
     */
    fun handlePasswordResult(intent: Intent)
}
