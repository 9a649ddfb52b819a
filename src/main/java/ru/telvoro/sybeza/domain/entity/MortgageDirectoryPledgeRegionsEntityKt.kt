/*
 * Returns pledgeLocationEn when isEnglishLocale is true, and the default pledgeLocation otherwise.
 */
package ru.telvoro.sybeza.domain.entity

import app.ui.compose19.isEnglishLocale

fun MortgageDirectoryPledgeRegionsEntity.PledgeRegionItem.getLocalizedLocation(): String =
    if (isEnglishLocale) {
        pledgeLocationEn
    } else {
        pledgeLocation
    }
