/*
 * Navigation route carrying a whole QualificationInfoEntity, which must itself be serializable for
 * this class to compile; its serial name is pinned explicitly.
 */
package ru.telvoro.valratra.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.valratra.presentation.navigation.Route.Info")
data class Info(val info: QualificationInfoEntity) : Route
