/*
 * Declares three getters: getActionsRouter and getNetworkClient both return ActionsRouter2, and
 * getAnalyticsTracker returns ChatActions2.
 */
package ru.telvoro.lorvimex

import app.bridge3.ActionsRouter2
import app.bridge3.ChatActions2

interface LorviMexDependencies {
    fun getActionsRouter(): ActionsRouter2

    fun getAnalyticsTracker(): ChatActions2

    fun getNetworkClient(): ActionsRouter2
}
