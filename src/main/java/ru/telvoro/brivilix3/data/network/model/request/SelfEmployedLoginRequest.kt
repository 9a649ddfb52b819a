/*
 * Serializable request body carrying only a token, sent under its property name.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.Serializable

@Serializable
class SelfEmployedLoginRequest(val token: String)
