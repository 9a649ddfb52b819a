package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.Serializable

/**
 * Reply to saving a push token. Callers only need the call to succeed, so no field is read.
 */
@Serializable
class SaveTokenResponse
