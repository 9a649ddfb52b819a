package ru.telvoro.cytelix.presentation.model.agreementrequest

import collections.ListWrapper
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

/**
 * conditionItems defaults to an empty wrapped list, so callers may omit it.
 */
data class AgreementRequestVerificationModel(
	val name: String,
	val phone: String,
	val conditionItems: ListWrapper<ConditionInfoModel> = ListWrapper(emptyList()),
)
