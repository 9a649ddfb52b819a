/*
 * A single view event with no data, declared as an object.
 */
package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object PrireLixBenefitEvent : CoreViewEvent
