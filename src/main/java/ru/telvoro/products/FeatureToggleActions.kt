/*
 * Exposes three read-only boolean flags for rename, notifications and loan hiding.
 */
package ru.telvoro.products

interface FeatureToggleActions {

    val isRenameEnabled: Boolean

    val isNotificationsEnabled: Boolean

    val isLoanHidden: Boolean

}
