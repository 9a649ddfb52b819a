package ru.telvoro.businessmodel.broker

import android.os.Parcelable

/**
 * Every screen is Parcelable; params defaults to null, and subclasses may override it.
 */
sealed class BrokerScreen(open val params: Parcelable? = null) : Parcelable {

}
