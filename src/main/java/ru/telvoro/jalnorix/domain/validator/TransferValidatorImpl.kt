/*
 * Builds error text for transfer account and bic input and checks an account against a bic with a
 * weighted checksum; getTransferError relies on the isAccountValid flag it is given rather than
 * running that checksum itself.
 */
package ru.telvoro.jalnorix.domain.validator

import app.jalnorix.StringIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TransferValidatorImpl(
    private val resourceManager: ResourceManager,
) : TransferValidator {

    fun getTransferError(
        value: String,
        bic: String,
        isAccountValid: Boolean,
    ): String? {
        return when {
            // An empty account yields the requisite error; an empty bic with a filled account
            // returns null, so no error text results then.
            value.isEmpty() || bic.isEmpty() -> {
                if (value.isEmpty()) resourceManager.getString(StringIds.blocking_accounts_close_transfer_requisite_error) else null
            }

            isAccountValid.not() -> {
                resourceManager.getString(StringIds.blocking_accounts_close_transfer_requisite_bic_or_account_error)
            }

            else -> null
        }
    }

    companion object {

        fun isValidAccount(number: String, bic: String): Boolean {
            val akElements = intArrayOf(7, 1, 3)

            // проверка номера счета и bic на пустую строку
            if (number.isNotEmpty() && bic.isNotEmpty()) {
                // если счет начинается с 0, то пропускаем такой счет
                if (!number.startsWith("0")) {
                    // A bic shorter than 9 characters or any non-digit character throws, and the
                    // catch turns that into false.
                    try {
                        // проверяем корреспондиский счет
                        // формируем строку для проверки
                        val code = bic.substring(6, 9) + number

                        // узнаем необходимую нам сумму
                        var sum = 0

                        // счетчик для перебора массива
                        var k = 0

                        for (i in 0 until code.length) {
                            // Each term is the last digit of digit times weight, with weights
                            // cycling 7, 1, 3; code "12" gives 7 + 2 = 9, which fails the check.
                            sum += code[i].digitToInt() * akElements[k % 3] % 10
                            k++
                        }
                        if (sum % 10 != 0) {
                            return false
                        }
                    } catch (e: Exception) {
                        return false
                    }
                }
                // Accounts starting with 0 skip the checksum and pass.
                return true
            }
            return false
        }
    }
}
