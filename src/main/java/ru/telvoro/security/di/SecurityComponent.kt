/*
 * Exposes the secure storage and crypto manager within the security module.
 */
package ru.telvoro.security.di

import crypto.CryptoManager
import storage.SecureStorage

/**
 * Компонент безопасности.
 */
internal interface SecurityComponent {
    fun getSecureStorage(): SecureStorage

    fun getCryptoManager(): CryptoManager
}
