/*
 * A parcelable sealed type that lists the user data fields a form must complete; the Foreign
 * variant also carries a separate list of fields to read.
 */
package ru.telvoro.valnovia.presentation.model.complete

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity

public sealed interface CompleteFormFlowType : Parcelable {

    public val fieldsToComplete: List<UserDataFieldEntity>

    @Parcelize
    public data class Local(
        override val fieldsToComplete: List<UserDataFieldEntity>,
    ) : CompleteFormFlowType

    @Parcelize
    public data class Foreign(
        val fieldsToRead: List<UserDataFieldEntity>,
        override val fieldsToComplete: List<UserDataFieldEntity>,
    ) : CompleteFormFlowType
}
