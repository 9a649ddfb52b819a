/*
 * Holds the known applications together with the current application's id.
 */
package ru.telvoro.sso.domain.entity

data class SeamlessAuthConfig(
    val applications: List<TelvoroApplicationEntity>,
    val currentApplicationId: String,
) {
    /**
     * Recomputed on each read, dropping every entry whose id equals currentApplicationId.
     */
    val externalApplications: List<TelvoroApplicationEntity>
        get() = applications.filter {
            it.applicationId != currentApplicationId
        }
}
