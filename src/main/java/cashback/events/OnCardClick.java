/*
 * Event carrying one card id, with value equality. Two instances are equal exactly when their
 * cardId values match, and hashCode uses Long.hashCode of the id, so equal events hash alike.
 */
package cashback.events;

import app.util.ext.GeneralUtils;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class OnCardClick implements CoreViewEvent {
    public final long cardId;

    public OnCardClick(long cardId) {
        this.cardId = cardId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCardClick)) {
            return false;
        }
        OnCardClick other = (OnCardClick) obj;
        return this.cardId == other.cardId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.cardId);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is built by GeneralUtils.concatLong from the id, this prefix and this suffix.
        return GeneralUtils.concatLong(this.cardId, "OnCardClick(cardId=", ")");
    }
}
