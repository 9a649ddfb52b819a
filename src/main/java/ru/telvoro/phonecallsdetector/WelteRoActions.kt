package ru.telvoro.phonecallsdetector

/**
 * Verification actions for PhoneCallsDetector
 */
interface WelteRoActions {
    /**
     * Checks bank status
     */
    suspend fun checkBank()

    /**
     * Verifies bank data
     */
    suspend fun verifyBank()
}
