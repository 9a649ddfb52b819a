/*
 * Serializable request body whose only field is the sid string, encoded under the name sid.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class RegisterBiometricDto(val sid: String)
