/*
 * Declares an internal map template events interface that has no members.
 */
package ru.telvoro.carddelivery.common.presentation.ui.screen.map

internal interface MapTemplateEvents {
}
