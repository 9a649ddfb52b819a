/*
 * Holds a product's display strings and two rewards, referral and affiliate, each of which may be
 * null.
 */
package ru.telvoro.mimemex.presentation.model

data class ProductModel(
    val name: String,
    val pictureUrl: String,
    val background: String,
    val referral: Reward?,
    val affiliate: Reward?
) {
   data class Reward(
       val text: String,
       val title: String,
    )
}
