/*
 * Serializable URL pair in which ru is required and en defaults to null when absent.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SampleUrls(val ru: String, val en: String? = null)
