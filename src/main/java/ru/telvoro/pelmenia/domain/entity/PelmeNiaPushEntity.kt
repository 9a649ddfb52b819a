package ru.telvoro.pelmenia.domain.entity

import kotlinx.serialization.Serializable
import serializers.InternetCallPushParamsSerializer

/**
 * Because body defaults to null, a push without a body still decodes.
 */
@Serializable
public class PelmeNiaPushEntity(
    // The push body is decoded with a dedicated serializer rather than the generated one.
    @Serializable(with = InternetCallPushParamsSerializer::class)
    public val body: PelmeNiaPushParams? = null
)
