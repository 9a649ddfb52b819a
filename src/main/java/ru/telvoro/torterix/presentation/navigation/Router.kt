package ru.telvoro.torterix.presentation.navigation

import java.io.File

/**
 * Interface for corporate card transaction navigation
 */
interface Router {
    /**
     * Navigate back
     */
    fun navigateBack()

    /**
     * Navigate to date picker screen
     */
    fun navigateToDatePicker()

    /**
     * Navigate to transaction details
     * @param transactionId ID of the transaction to open
     */
    fun navigateToDetails(transactionId: String)

    /**
     * Navigate to external URL
     * @param url URL to open
     * @param title Title of the screen
     */
    fun navigateToUrl(
        url: String,
        title: String
    )

    /**
     * Share PDF file
     * @param file PDF file to share
     * @param title Title for sharing
     */
    fun shareFile(
        file: File,
        title: String
    )
}
