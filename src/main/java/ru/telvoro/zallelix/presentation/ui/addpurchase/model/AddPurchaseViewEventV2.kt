/*
 * Empty sealed marker grouping the add-purchase screen's events under CoreViewEvent.
 */
package ru.telvoro.zallelix.presentation.ui.addpurchase.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AddPurchaseViewEventV2 : CoreViewEvent
