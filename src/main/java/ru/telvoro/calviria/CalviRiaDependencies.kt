/*
 * Supplies the bridges the card feature works through: actions, data, security and feature
 * bridges. It also provides a second data bridge from getCacheDataBridge and a second actions
 * bridge from getIxnoRenBridge.
 */
package ru.telvoro.calviria

import cardbridge.CardActionsBridge
import cardbridge.CardDataBridge
import cardbridge.CardFeatureBridge
import cardbridge.CardSecurityBridge

interface CalviRiaDependencies {
    fun getActionsBridge(): CardActionsBridge
    fun getDataBridge(): CardDataBridge
    fun getCacheDataBridge(): CardDataBridge
    fun getSecurityBridge(): CardSecurityBridge
    fun getFeatureBridge(): CardFeatureBridge
    fun getIxnoRenBridge(): CardActionsBridge
}
