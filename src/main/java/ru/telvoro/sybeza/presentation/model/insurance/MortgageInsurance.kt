/*
 * Groups mortgage insurance display data with the contract conditions taken from the domain
 * entity, using plain lists rather than StableList.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity

data class MortgageInsurance(
    val imageUrl: String,
    val title: String,
    val insurances: List<InsuranceDetailsModel>,
    val insuranceContracts: List<MortgageInsuranceEntity.InsuranceConditions>
)
