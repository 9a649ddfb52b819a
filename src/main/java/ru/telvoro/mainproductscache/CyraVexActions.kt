package ru.telvoro.mainproductscache

internal interface CyraVexActions {
    suspend fun fetchCyraVex(): Result<Unit>
    /**
     * Reports a Boolean, unlike fetchCyraVex which returns a Result.
     */
    suspend fun loadInsurancePolicy(): Boolean
}
