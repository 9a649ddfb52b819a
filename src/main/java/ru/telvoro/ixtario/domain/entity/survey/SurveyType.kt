/*
 * Enumerates exactly two survey kinds, HIGH_RISK and W8AUTO, as fixed constants.
 */
package ru.telvoro.ixtario.domain.entity.survey

enum class SurveyType {
    HIGH_RISK,
    W8AUTO
}
