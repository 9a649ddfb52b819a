/*
 * Holds the title and text handed to EmergencyIndicator by its preview.
 */
package ru.telvoro.brivilix3.screenshottesting.component

data class EmergencyIndicatorPreviewParams(
    val title: String,
    val text: String,
)
