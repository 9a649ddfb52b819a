/*
 * Suspending contract that fetches the delivery screen for an lpc and gpc pair.
 */
package ru.telvoro.tortezo

interface CardDeliveryActions {
    suspend fun fetchDeliveryScreen(lpc: String, gpc: String): Any?
}
