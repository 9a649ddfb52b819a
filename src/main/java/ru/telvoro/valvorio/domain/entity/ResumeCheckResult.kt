/*
 * Closed set of three outcomes that keeps Error apart from CannotResume, so an exhaustive when
 * must handle all three.
 */
package ru.telvoro.valvorio.domain.entity

sealed class ResumeCheckResult {
    data object CanResume : ResumeCheckResult()
    data object CannotResume : ResumeCheckResult()
    data object Error : ResumeCheckResult()
}
