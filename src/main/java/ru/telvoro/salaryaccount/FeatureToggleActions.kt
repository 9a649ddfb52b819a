/*
 * Declares a single boolean check of whether the feature is on.
 */
package ru.telvoro.salaryaccount

interface FeatureToggleActions { fun isFeatureEnabled(): Boolean }
