/*
 * Supplies five Dispatcher handles, each from its own getter, and one ErrorHandler.
 */
package ru.telvoro.cardblockv3

import common.Dispatcher
import common.ErrorHandler

interface CardBlockDependencies {
    fun getIoDispatcher(): Dispatcher

    fun getDefaultDispatcher(): Dispatcher

    fun getMainDispatcher(): Dispatcher

    fun getCardBlockDispatcher(): Dispatcher

    fun getErrorHandler(): ErrorHandler 

    fun getAnalyticsDispatcher(): Dispatcher
}
