/*
 * Single stateless event, so every use shares one object instance.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object BraviTroStatusExitEvent : CoreViewEvent
