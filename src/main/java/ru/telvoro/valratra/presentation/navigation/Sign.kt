/*
 * Navigation route carrying QualificationSignParams; the serial name is written out, so encoded
 * state still decodes if this class changes package.
 */
package ru.telvoro.valratra.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.valratra.presentation.navigation.Route.Sign")
data class Sign(val params: QualificationSignParams) : Route
