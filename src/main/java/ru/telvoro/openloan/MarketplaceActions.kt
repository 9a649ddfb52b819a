/*
 * Declares a parameterless factory that returns an Android Intent for the marketplace.
 */
package ru.telvoro.openloan

import android.content.Intent

interface MarketplaceActions { fun createMarketplaceIntent(): Intent }
