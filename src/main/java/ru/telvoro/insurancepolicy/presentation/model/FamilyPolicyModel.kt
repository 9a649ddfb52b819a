/*
 * Holds one family policy's display data: texts, a drawable resource icon, two flags and a
 * document URL.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.annotation.DrawableRes

data class FamilyPolicyModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    @param:DrawableRes val icon: Int,
    val squircleEnable: Boolean,
    val needReissue: Boolean,
    val documentUrl: String,
)
