package ru.telvoro.phonecallsdetector.infrastructure.utils

/**
 * Проверяет, существует ли контекст приложения.
 */
interface ApplicationContextExistsChecker {
    /**
     * Interface only. The implementation decides how availability is checked, and each read may
     * recompute it.
     */
    val isApplicationContextExists: Boolean
}
