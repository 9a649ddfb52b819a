/*
 * Marker type extending CoreViewEvent; it adds no members of its own.
 */
package ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface AlraLixEventV2 : CoreViewEvent
