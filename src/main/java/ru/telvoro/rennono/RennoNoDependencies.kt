/*
 * Supplies five dependency getters that all return the same CardDetailsActions2 type, so only the
 * method name tells them apart.
 */
package ru.telvoro.rennono

import app.bridge3.CardDetailsActions2

interface RennoNoDependencies {

    fun getRouterDeps(): CardDetailsActions2

    fun getStoreDeps(): CardDetailsActions2

    fun getAnalyticsDeps(): CardDetailsActions2

    fun getResourceDeps(): CardDetailsActions2

    fun getDataDeps(): CardDetailsActions2
}
