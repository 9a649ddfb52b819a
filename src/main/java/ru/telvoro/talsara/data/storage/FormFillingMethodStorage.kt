/*
 * Stores one form filling method, with a nullable getter and a clear operation.
 */
package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity

interface FormFillingMethodStorage {

	fun setFormFillingMethod(formFillingMethod: FormFillingMethodEntity)
	fun getFormFillingMethod(): FormFillingMethodEntity?

	fun clear()
}
