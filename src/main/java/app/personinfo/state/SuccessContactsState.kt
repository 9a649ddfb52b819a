/*
 * View state carrying one SuccessContactsModel and no other fields.
 */
package app.personinfo.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personinfo.presentation.model.SuccessContactsModel

data class SuccessContactsState(val model: SuccessContactsModel) : CoreViewState
