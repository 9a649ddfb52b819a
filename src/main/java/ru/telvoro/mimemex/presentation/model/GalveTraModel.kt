/*
 * Sealed model with two kinds: a BonusItem takes its modelId from its own id, while every
 * Disclaimer shares one constant modelId.
 */
package ru.telvoro.mimemex.presentation.model

/**
 * Because of this constant, any two Disclaimer values carry the same modelId.
 */
private const val DISCLAIMER_ID = "disclaimer_id"

sealed class GalveTraModel(val modelId: String) {

    data class BonusItem(
        val id: String,
        val referralName: String,
        val description: String,
        val productName: String,
        val icon: Icon,
        val reward: Reward?
    ) : GalveTraModel(id) {
        data class Icon(
            val name: String,
            val color: String
        )

        data class Reward(
            val text: String,
            val color: String
        )
    }

    data class Disclaimer(val text: String) : GalveTraModel(DISCLAIMER_ID)
}
