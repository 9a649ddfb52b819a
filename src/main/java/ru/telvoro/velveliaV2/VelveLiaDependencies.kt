/*
 * Groups the security, network, storage and analytics dependency sets that an implementer must
 * provide.
 */
package ru.telvoro.velveliaV2

import dependencies.AnalyticsDependencies
import dependencies.NetworkDependencies
import dependencies.SecurityDependencies
import dependencies.StorageDependencies

interface VelveLiaDependencies {
    val security: SecurityDependencies
    val network: NetworkDependencies
    val storage: StorageDependencies
    val analytics: AnalyticsDependencies
}
