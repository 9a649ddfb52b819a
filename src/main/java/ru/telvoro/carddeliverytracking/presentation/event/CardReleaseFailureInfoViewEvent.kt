/*
 * View event type extending CoreViewEvent that adds no members.
 */
package ru.telvoro.carddeliverytracking.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface CardReleaseFailureInfoViewEvent : CoreViewEvent {

}
