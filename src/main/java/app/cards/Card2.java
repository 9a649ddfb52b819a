/*
 * Identifies a card by account id, card id and blocked flag, storing the account id both in the
 * inherited accountId and in accountId3. equals compares accountId3, cardId and blocked, and
 * hashCode mixes the same three fields, so equal cards always hash alike.
 */
package app.cards;

import app.info.Utils2;

public final class Card2 extends AccountRef {
    public final boolean blocked;
    public final long accountId3;
    public final long cardId;

    public Card2(long accountId, long cardId, boolean blocked) {
        super(accountId);
        this.accountId3 = accountId;
        this.cardId = cardId;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card2)) {
            return false;
        }
        Card2 card2 = (Card2) obj;
        if (this.accountId3 != card2.accountId3) {
            return false;
        }
        if (this.cardId != card2.cardId) {
            return false;
        }
        if (this.blocked != card2.blocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The account hash is multiplied by 31 and combined with cardId, and Boolean.hashCode then
        // adds 1231 for a blocked card or 1237 otherwise.
        int hashLong = app.messages.Utils2.hashLong(Long.hashCode(this.accountId3) * 31, 31, this.cardId);
        return Boolean.hashCode(this.blocked) + hashLong;
    }

    @Override
    public final String toString() {
        return Utils2.longBuilder(this.accountId3, "Card(accountId=", ", cardId=").append(this.cardId).append(", isBlocked=").append(this.blocked).append(")").toString();
    }
}
