/*
 * Groups three nullable text inputs and, unlike its neighbours, is not serializable.
 */
package ru.telvoro.teldedex.domain.entity

data class CompanyDetailsMappingRequest(
    val companySize: String?,
    val okved: String?,
    val okvedType: String?,
)
