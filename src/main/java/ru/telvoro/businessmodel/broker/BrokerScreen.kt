package ru.telvoro.businessmodel.broker

import android.os.Parcelable

/**
 * Every screen is Parcelable; params defaults to null, and subclasses may override it.
 */
sealed class BrokerScreen(open val params: Parcelable? = null) : Parcelable {

    companion object {
        /** Argument key of the investor's iic, as the broker routers put it. */
        const val KEY_IIC = "iic_key"
    }
}
