/*
 * Three outcomes of a verification: a positive result, a negative result, or a request to check
 * again.
 */
package ru.telvoro.belbevik.domain.entity

enum class VerificationResult {
    TRUE,
    FALSE,
    RECHECK,
}
