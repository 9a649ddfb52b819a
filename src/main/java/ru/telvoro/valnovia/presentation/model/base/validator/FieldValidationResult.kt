/*
 * Models a validation outcome as a singleton success or a failure that carries error text.
 */
package ru.telvoro.valnovia.presentation.model.base.validator

import ru.telvoro.valnovia.presentation.model.base.TextWrapper

sealed interface FieldValidationResult {

  data object Success : FieldValidationResult

  /**
   * Open so subclasses can add data; equality and hash use only errorText, so a Failure with the
   * same text compares equal to a subclass instance.
   */
  open class Failure(open val errorText: TextWrapper) : FieldValidationResult {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Failure) return false
      return errorText == other.errorText
    }

    override fun hashCode(): Int = errorText.hashCode()

    override fun toString(): String = "Failure(errorText=$errorText)"
  }
}
