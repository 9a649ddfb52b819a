/*
 * Internal mapper interface that declares no members to implement.
 */
package ru.telvoro.qualetra.presentation.mapper

internal interface BenefitsModelMapper {



}
