/*
 * Supplies two ActionsProvider2 instances, one for API access and one for cache access.
 */
package ru.telvoro.dalrarix

import app.bridge3.ActionsProvider2

interface DalraRixDependencies {
    val apiProvider: ActionsProvider2
    val cacheProvider: ActionsProvider2
}
