/*
 * Uses the enum constant's name as the editor's identifier.
 */
@file:JvmName("MeetingDetailsDataEditorKt")

package ru.telvoro.talsara.presentation.model

internal fun MeetingDetailsDataEditor.getId() = name
