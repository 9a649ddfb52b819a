/*
 * Declares an empty marker interface for benefits details mapping, with no members.
 */
package ru.telvoro.galrodex.presentation.mapper

interface SubscriptionBenefitsDetailsMapper
