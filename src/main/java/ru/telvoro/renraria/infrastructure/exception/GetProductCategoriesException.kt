/*
 * Exception that carries a required message, exposed as a data-class property.
 */
package ru.telvoro.renraria.infrastructure.exception

data class GetProductCategoriesException(override val message: String) : Exception(message)
