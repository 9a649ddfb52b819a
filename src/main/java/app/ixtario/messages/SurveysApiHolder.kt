/*
 * Carries one RestApi instance under its own type.
 */
package app.ixtario.messages

import ru.telvoro.ixtario.data.network.api.RestApi

class SurveysApiHolder(
    val api: RestApi
)
