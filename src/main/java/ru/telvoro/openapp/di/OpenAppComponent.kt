/*
 * Exposes the OpenAppApi and two factory methods, each building a view model for an open-app flow
 * from a feature, application information and an auth type.
 */
package ru.telvoro.openapp.di

import app.openapp.viewmodel.LegacyOpenAppViewModel
import app.openapp.viewmodel.OpenAppViewModel

import ru.telvoro.openapp.OpenAppApi
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType

interface OpenAppComponent {

    val openAppApi: OpenAppApi

    /**
     * Takes the non-V2 entities and returns LegacyOpenAppViewModel; authType has no default here,
     * unlike in OpenAppApi.openApp.
     */
    fun buildOpenAppFlow(
        feature: ApplicationFeatureEntity,
        information: ApplicationInformationEntity,
        authType: AuthType,
    ): LegacyOpenAppViewModel

    fun buildOpenAppFlowV2(
        feature: ApplicationFeatureV2Entity,
        information: ApplicationInformationV2Entity,
        authType: AuthType,
    ): OpenAppViewModel
}
