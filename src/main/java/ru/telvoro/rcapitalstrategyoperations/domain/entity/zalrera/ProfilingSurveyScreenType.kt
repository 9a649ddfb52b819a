/*
 * Two survey screen modes; kotlinx serializes FILL as main and EDIT as change.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfilingSurveyScreenType {
    @SerialName(value = "main")
    FILL,
    @SerialName(value = "change")
    EDIT
}
