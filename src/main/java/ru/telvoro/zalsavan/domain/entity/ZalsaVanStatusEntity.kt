package ru.telvoro.zalsavan.domain.entity

import kotlinx.serialization.Serializable

/**
 * Body of the QR transfer answer. Its callers read only the OTP confirmation result around it, so
 * no field of the body is decoded.
 */
@Serializable
class ZalsaVanStatusEntity
