/*
 * Abstract check that reports whether a new card's number is valid.
 */
package app.cardnumber;

import ru.telvoro.c2cv2.domain.entity.CardEntity;

public abstract class CardNumberValidator {
    public abstract boolean isValid(CardEntity.NewCard.CardNumber cardNumber);
}
