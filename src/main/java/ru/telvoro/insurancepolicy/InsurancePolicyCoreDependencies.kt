/*
 * Empty marker for core dependencies the feature requires; it declares no members.
 */
package ru.telvoro.insurancepolicy

interface InsurancePolicyCoreDependencies
