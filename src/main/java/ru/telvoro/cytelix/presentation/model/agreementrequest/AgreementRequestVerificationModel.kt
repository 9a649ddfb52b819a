/*
 * Holds a name, a phone and condition items, with the items defaulting to an empty StableList.
 */
package ru.telvoro.cytelix.presentation.model.agreementrequest

import collections.StableList
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

data class AgreementRequestVerificationModel(
	val name: String,
	val phone: String,
	val conditionItems: StableList<ConditionInfoModel> = StableList(emptyList()),
)
