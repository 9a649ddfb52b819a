/*
 * Marker interface with no members for UI notification items.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.model

interface UiBraviTroNotificationItem
