/*
 * Exposes transfer config as an IndexedFlow, plus a separate refresh call.
 */
package ru.telvoro.ccdetails.di

import app.flow.IndexedFlow

interface BraleLorActions {

    fun getTransferConfig(): IndexedFlow

    fun refreshTransferConfig()
}
