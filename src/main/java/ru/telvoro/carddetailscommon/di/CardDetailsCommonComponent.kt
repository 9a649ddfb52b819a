/*
 * Exposes the module's CardDetailsCommonApi to any code holding the component.
 */
package ru.telvoro.carddetailscommon.di

import ru.telvoro.carddetailscommon.CardDetailsCommonApi

interface CardDetailsCommonComponent {
    fun getCardDetailsCommonApi(): CardDetailsCommonApi
}
