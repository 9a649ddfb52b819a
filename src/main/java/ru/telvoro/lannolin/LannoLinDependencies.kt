/*
 * Requires the host to supply an AccrualsActions instance through getDispatcher.
 */
package ru.telvoro.lannolin

import bridge.AccrualsActions

interface LannoLinDependencies {
    fun getDispatcher(): AccrualsActions
}
