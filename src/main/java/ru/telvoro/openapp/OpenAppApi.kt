/*
 * Exposes a single entry point that opens an app from a feature and its application information.
 */
package ru.telvoro.openapp

import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.AuthType

interface OpenAppApi {

    /**
     * authType defaults to AuthType.GENERAL, so callers may leave it out; nothing is returned.
     */
    fun openApp(
        feature: ApplicationFeatureEntity,
        information: ApplicationInformationEntity,
        authType: AuthType = AuthType.GENERAL,
    )
}
