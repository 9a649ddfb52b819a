/*
 * Marker type grouping existedSub view events under CoreViewEvent.
 */
package ru.telvoro.zalsavan.presentation.viewmodel.existedSub

import ru.telvoro.core.mvvm.CoreViewEvent

interface ExistedSubEvent : CoreViewEvent
