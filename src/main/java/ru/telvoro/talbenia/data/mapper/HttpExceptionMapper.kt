/*
 * Declares a CoreMapper that turns Retrofit's HttpException into the module's
 * DisputeSurveyException.
 */
package ru.telvoro.talbenia.data.mapper

import retrofit2.HttpException
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException

internal interface HttpExceptionMapper : CoreMapper<HttpException, DisputeSurveyException>
