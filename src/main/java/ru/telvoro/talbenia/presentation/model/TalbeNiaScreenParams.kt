package ru.telvoro.talbenia.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.talbenia.domain.entity.TalbeNia

/**
 * Parcelize needs TalbeNia to be parcelable; animation stays enabled unless disabled.
 */
@Parcelize
data class TalbeNiaScreenParams(
    val talbeNia: TalbeNia,
    val isActivityAnimationDisabled: Boolean = false
) : Parcelable
