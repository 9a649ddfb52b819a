/*
 * Sealed hierarchy of non-fatal biometric authentication errors, the type that
 * NonFatalLogger.logNonFatal accepts. The base class builds its message from the RmException's
 * moduleCode and localCode and hands that same RmException to Exception as the cause, keeping it
 * in the exception chain. Data-class subtypes also keep the exception as their throwable property.
 * The remaining subtypes have private constructors, define equality by class alone and return
 * fixed toString text.
 */
package ru.telvoro.valnovia.infrastructure.nonfatal

import ru.telvoro.core.exception.RmException

/**
 * For example, moduleCode 7 and localCode 15 yield the message "error moduleCode is 7, error
 * localCode 15".
 */
sealed class ValnoViaNonFatalException(message: RmException) : Exception(
    "error moduleCode is ${message.moduleCode}, error localCode ${message.localCode}",
    message
) {

    class BiometricAuthCheckUserFailed private constructor() :
        ValnoViaNonFatalException(null as RmException) {
        /**
         * Any two instances of this class compare equal, whatever their state.
         */
        override fun equals(other: Any?): Boolean = this === other || other is BiometricAuthCheckUserFailed

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * Returns constant text and reads no field of the instance.
         */
        override fun toString(): String = "BiometricAuthCheckUserFailed(throwable=null)"
    }

    class BiometricAuthCheckUserInvalidFlowType private constructor() :
        ValnoViaNonFatalException(null as RmException) {
        override fun equals(other: Any?): Boolean = this === other || other is BiometricAuthCheckUserInvalidFlowType

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "BiometricAuthCheckUserInvalidFlowType(flowType=null)"
    }

    class BiometricAuthCheckDataCheckUserInvalidFlowType private constructor() :
        ValnoViaNonFatalException(null as RmException) {
        override fun equals(other: Any?): Boolean =
            this === other || other is BiometricAuthCheckDataCheckUserInvalidFlowType

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "BiometricAuthCheckDataCheckUserInvalidFlowType(flowType=null)"
    }

    class BiometricAuthCheckDataGetUserDataInvalidFlowType private constructor() :
        ValnoViaNonFatalException(null as RmException) {
        override fun equals(other: Any?): Boolean =
            this === other || other is BiometricAuthCheckDataGetUserDataInvalidFlowType

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "BiometricAuthCheckDataGetUserDataInvalidFlowType(flowType=null)"
    }

    /**
     * As a data class, equals, hashCode and toString come from throwable, so instances wrapping
     * equal RmExceptions compare equal.
     */
    data class BiometricAuthSessionStartFailed(val throwable: RmException) :
        ValnoViaNonFatalException(throwable)

    data class BiometricAuthCheckDataGetUserDataFailed(val throwable: RmException) :
        ValnoViaNonFatalException(throwable)

    data class BiometricAuthCheckDataCheckUserFailed(val throwable: RmException) :
        ValnoViaNonFatalException(throwable)

    data class BiometricAuthCheckDataChangeSessionStatusFailed(val throwable: RmException) :
        ValnoViaNonFatalException(throwable)

    /**
     * Follows the other private-constructor subtypes: equality by class and constant toString
     * text.
     */
    class BiometricAuthGetOfferPdfFailed private constructor() :
        ValnoViaNonFatalException(null as RmException) {
        override fun equals(other: Any?): Boolean = this === other || other is BiometricAuthGetOfferPdfFailed

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "BiometricAuthGetOfferPdfFailed(throwable=null)"
    }
}
