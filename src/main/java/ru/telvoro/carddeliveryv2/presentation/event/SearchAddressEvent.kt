/*
 * CoreViewEvent subtype for address search that adds no members.
 */
package ru.telvoro.carddeliveryv2.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface SearchAddressEvent : CoreViewEvent
