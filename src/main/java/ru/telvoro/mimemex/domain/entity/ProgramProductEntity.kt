/*
 * Models a program product as an immutable kotlinx-serializable tree: identity, display and
 * ordering data at the top, with nested reward texts, a detail screen with terms and steps, and
 * invite conditions. Icon is shared by Terms and DetailedInfo.Step, while the two Step classes are
 * distinct types.
 */
package ru.telvoro.mimemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProgramProductEntity(
    val gpc: String,
    val lpc: String,
    val name: String,
    val picture: String,
    val background: String,
    val group: String,
    val order: Int,
    val counter: Boolean,
    val referral: Reward?,
    val affiliate: Reward?,
    val detailedInfo: DetailedInfo,
    val inviteConditions: InviteConditions
) {

    @Serializable
    data class Reward(
        val text: String,
        val title: String
    )

    @Serializable
    data class DetailedInfo(
        val picture: String,
        val background: String,
        val text: String,
        val terms: Terms?,
        val shareDetails: ShareDetails,
        val steps: List<Step>
    ) {

        @Serializable
        data class Terms(
            val url: String,
            val text: String,
            val icon: Icon
        )

        @Serializable
        data class ShareDetails(
            val text: String
        )

        @Serializable
        data class Step(
            val order: Int,
            val text: String,
            val subscript: String?,
            val icon: Icon
        )
    }

    @Serializable
    data class Icon(
        val logo: String,
        val color: String,
        val logoColor: String
    )

    @Serializable
    data class InviteConditions(
        val url: String,
        val steps: List<Step>?
    ) {

        @Serializable
        data class Step(
            val text: String,
            val order: Int
        )
    }
}
