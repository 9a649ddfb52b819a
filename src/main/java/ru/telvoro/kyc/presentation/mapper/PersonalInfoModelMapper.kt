/*
 * Empty internal interface with no members, visible only inside its module.
 */
package ru.telvoro.kyc.presentation.mapper

internal interface PersonalInfoModelMapper
