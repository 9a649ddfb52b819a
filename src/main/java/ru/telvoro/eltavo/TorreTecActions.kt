/*
 * Declares a contract for creating address, address-level and main-page views. readAddress and
 * readMainPageModel each take a View and return the model type that the matching create method
 * consumes, and reset takes no arguments.
 */
package ru.telvoro.eltavo

import android.content.Context
import android.view.View
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.eltavo.presentation.model.MainPageModel

interface TorreTecActions {

    fun createAddressView(
        context: Context,
        address: Dadata.Address,
        params: AddressFormViewParams
    ): View
    fun readAddress(view: View): Dadata.Address
    fun reset()

    fun createAddressLevelView(
        context: Context,
        params: AddressFormViewParams
    ): View

    fun createMainPageView(
        context: Context,
        model: MainPageModel
    ): View;
    fun readMainPageModel(view: View): MainPageModel

    /**
     * AddressFormViewParams.eventTypeToProcess holds one of these values or null.
     */
    enum class AddressLevel {
        DEFAULT,
        FULL,
        REGION,
        AREA,
        SETTLEMENT,
        STREET,
        HOUSE,
    }
}
