/*
 * Two outcome states for a survey: completed or incompleted.
 */
package ru.telvoro.feedback.domain.entity

enum class ResolutionType {
    COMPLETED, INCOMPLETED
}
