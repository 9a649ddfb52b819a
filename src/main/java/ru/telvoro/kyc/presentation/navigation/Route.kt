/*
 * Declares the navigation keys of the KYC flow; each key is serializable and parcelable, so a back
 * stack of them can be saved and restored.
 */
package ru.telvoro.kyc.presentation.navigation

import android.os.Parcelable

import androidx.navigation3.runtime.NavKey

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.kyc.presentation.model.result.ResultModel

sealed interface Route : NavKey, Parcelable {

    @Serializable
    @Parcelize
    class ResultScreen(
        val argumentModel: ResultModel,
    ) : Route, Parcelable {

        /**
         * Equality is written by hand because this is a plain class: two screens match only when
         * their argument models are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultScreen) return false
            return argumentModel == other.argumentModel
        }

        override fun hashCode(): Int = argumentModel.hashCode()

        override fun toString(): String = "ResultScreen(argumentModel=$argumentModel)"
    }

    @Serializable
    @Parcelize
    data object PersonalInfo : Route

    @Serializable
    @Parcelize
    data object PersonalInfoCloseConfirmBottom : Route
}
