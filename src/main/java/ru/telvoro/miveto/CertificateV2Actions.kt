/*
 * Exposes one composable, Certificate, that renders this module's content into a caller's
 * Modifier.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Публичный API модуля certificate.
 */
interface CertificateV2Actions {
    @Composable
    fun Certificate(modifier: Modifier)
}
