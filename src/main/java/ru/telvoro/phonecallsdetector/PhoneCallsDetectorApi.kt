package ru.telvoro.phonecallsdetector

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.Flow
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

/**
 * Phone call detector API interface
 */
interface PhoneCallsDetectorApi {
    /**
     * Function for displaying permission content
     *
     * @param forceUpdateContent flag for force updating permission content
     */
    @Composable
    fun showPermissionContent(forceUpdateContent: Boolean)

    /**
     * Returns whether phone call detection is enabled
     */
    fun isEnabled(): Boolean

    /**
     * Returns whether phone call detection is currently running
     */
    fun isRunning(): Boolean

    /**
     * Checks if phone call detector has required permissions
     */
    fun hasPermissions(): Boolean

    /**
     * Checks if call detection is active
     */
    fun isCallDetectionActive(): Boolean

    /**
     * Starts phone call detector service
     */
    fun start()

    /**
     * Initializes phone call detection module object
     */
    fun init()

    /**
     * Gets calls from local storage
     */
    suspend fun fetchCalls(): List<CallInfo>

    /**
     * Updates settings of phone call detection
     */
    suspend fun updateSettings(newState: Boolean)

    /**
     * Returns flow with calls updates
     */
    fun observeCalls(): Flow<Unit>

    /**
     * Saves calls to local storage
     */
    suspend fun saveCalls(calls: List<CallInfo>)

    /**
     * Checks if phone number is valid and returns call information
     *
     * @param phoneNumber phone number to check
     */
    suspend fun checkNumber(phoneNumber: String): CallInfo?

    /**
     * Stops phone call detector service
     */
    fun stop(): Unit?

    /**
     * Synchronizes device with server
     */
    suspend fun syncDevice()

    /**
     * Loads configuration from server
     */
    suspend fun loadConfig()
}
