/*
 * Empty marker type for protection card button models; declares no members.
 */
package ru.telvoro.profile.presentation.ui.compose

interface ProtectionCardButtonModel {
}
