/*
 * Checks a new card number in two stages: first the length and a Luhn checksum, then a match
 * against the disabled BIN prefixes kept in the initial data cache. If that list can't be read or
 * is empty, the prefix stage passes and only the checksum decides.
 */
package app.cardnumber

import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.domain.entity.CardEntity

class CardNumberValidator2(private val initialDataCache: InitialDataCache) : CardNumberValidator() {

    override fun isValid(cardNumber: CardEntity.NewCard.CardNumber): Boolean {
        val disabledBinsForC2C = loadDisabledBins()
        // Length counts raw characters, including any that the checksum then drops. Lengths 16 and
        // 18 or more go on to the checksum; 17, or anything shorter than 16, returns false.
        if (cardNumber.value.length == 16 || cardNumber.value.length >= 18) {
            // Luhn checksum over the digits of the card number, other characters are skipped
            val checkedValue = cardNumber.value
                .map { it - '0' }
                .filter { it in 0..9 }
                .reversed()
                .mapIndexed { index, i ->
                    if (index % 2 == 1) {
                        // Every second digit from the right is doubled, and results above 9 lose
                        // 9. For example, 7 becomes 14, then 5.
                        val update = i * 2
                        if (update > 9) {
                            update - 9
                        } else {
                            update
                        }
                    } else {
                        i
                    }
                }
                .sum()
            if (checkedValue % 10 == 0) {
                // A null list, which covers a failed load, accepts the number the same way an
                // empty list does.
                return if (disabledBinsForC2C == null ||
                    cardNumber.value.length < 6 ||
                    disabledBinsForC2C.isEmpty()
                ) {
                    true
                } else {
                    // Each BIN is compared as a decimal string prefix. For example, 220012 rejects
                    // "2200123456789010".
                    disabledBinsForC2C.none { cardNumber.value.startsWith(it.toString()) }
                }
            }
        }
        return false
    }

    /**
     * Any Throwable from the cache becomes null instead of propagating, so a failing cache does
     * not make isValid throw.
     */
    fun loadDisabledBins(): List<Int>? {
        return try {
            initialDataCache.get()?.disabledBinsForC2C
        } catch (e: Throwable) {
            null
        }
    }
}
