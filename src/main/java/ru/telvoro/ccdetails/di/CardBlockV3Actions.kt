/*
 * Three card calls: open block V3, check eligibility, submit request.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface CardBlockV3Actions {

    fun openBlockV3(card: Card)

    fun checkBlockEligibility(card: Card)

    fun submitBlockRequest(card: Card)
}
