/*
 * Lists the three states a broker survey can be in.
 */
package ru.telvoro.ixtario.domain.entity.survey

enum class BrokerSurveyStatus {
    NEW,
    PASSED,
    FAILED,
}
