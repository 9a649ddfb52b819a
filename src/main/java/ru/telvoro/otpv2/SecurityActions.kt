package ru.telvoro.otpv2

import android.content.SharedPreferences

/**
 * Операции безопасности для модуля otpv2.
 *
 * Предоставляет доступ к зашифрованным настройкам для хранения конфиденциальных данных.
 */
public interface SecurityActions {
    /**
     * Зашифрованные настройки для хранения конфиденциальных данных приложения.
     */
    public val encryptedPreferences: SharedPreferences
}
