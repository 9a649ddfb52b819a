/*
 * One stateless event instance implementing CoreViewEvent that carries no data.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo

import ru.telvoro.core.mvvm.CoreViewEvent

object BranchInfoEvent : CoreViewEvent
