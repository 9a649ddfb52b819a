/*
 * Represents a form step's outcome as a closed set: success with either a next form or a completed
 * form, a general error with an optional message, or business errors tied to form components.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable

sealed interface A2DStepFormEntity {

    sealed interface Success : A2DStepFormEntity {

        data class Forms(
            val form: A2DFormEntity
        ) : Success

        data class Completed(
            val completedFormEntity: A2DCompletedFormEntity
        ) : Success

    }


    @Serializable
    data class ClientServerError(
        val message: String? = null
    ) : A2DStepFormEntity

    @Serializable
    data class BusinessError(val componentErrors: List<ErrorComponent>) : A2DStepFormEntity {

        /**
         * Pairs one error message with the id of the form component it concerns.
         */
        @Serializable
        data class ErrorComponent(val componentId: String, val message: String)

    }
}
