package ru.telvoro.core.exception

/**
 * Carries no message and no cause.
 */
class CrashlyticsException : Throwable() {

    companion object {
        /** A new CrashlyticsException whose cause is [e], so the report keeps the original trace. */
        @JvmStatic
        fun wrap(e: Throwable): CrashlyticsException = CrashlyticsException().apply { initCause(e) }
    }
}
