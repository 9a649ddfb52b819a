package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Implements java.io.Serializable too, so it can go into a Bundle; both fields have no defaults
 * and must be present when decoding.
 */
@Serializable
data class BraviTroAddress(
    val registration: String,
    val residence: String,
) : java.io.Serializable
