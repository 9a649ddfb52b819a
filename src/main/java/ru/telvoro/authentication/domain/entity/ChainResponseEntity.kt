/*
 * A chain reply either lists the steps still allowed, possibly with an email, or is Final.
 */
package ru.telvoro.authentication.domain.entity

sealed interface ChainResponseEntity {

    data class Steps(
        val allowedSteps: List<PriorityStepEntity>,
        val email: String? = null,
    ) : ChainResponseEntity

    data object Final : ChainResponseEntity
}
