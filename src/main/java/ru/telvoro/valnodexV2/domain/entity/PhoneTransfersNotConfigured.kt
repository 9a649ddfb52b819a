/*
 * Singleton result the settings check returns when phone transfers are disallowed.
 */
package ru.telvoro.valnodexV2.domain.entity

import compose.stable.StableSupport

object PhoneTransfersNotConfigured : StableSupport()
