/*
 * Contract for reading and recording whether the privacy policy is accepted.
 */
package ru.telvoro.privacypolicy.infrastructure

interface PrivacyPreferences {
    fun isAccepted(): Boolean
    fun accept()
}
