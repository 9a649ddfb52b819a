/*
 * Navigation contract for the open-app screens. It opens a URL, goes back, or opens a feature with
 * an auth type. openFeature takes the first pair of feature and information entities, and
 * openFeatureV2 takes their V2 counterparts.
 */
package ru.telvoro.openapp.presentation.navigation

import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType

interface Router {
    fun openUrl(url: String)

    fun openFeature(feature: ApplicationFeatureEntity, information: ApplicationInformationEntity, authType: AuthType)

    fun openFeatureV2(feature: ApplicationFeatureV2Entity, information: ApplicationInformationV2Entity, authType: AuthType)

    fun back()
}
