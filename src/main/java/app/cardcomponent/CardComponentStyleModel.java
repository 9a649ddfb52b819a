/*
 * Immutable value holder for one card look: a drawable id for the card side, plus two color longs,
 * one for PAN text and one for the payment system icon. Equality, hashing and printing all work
 * field by field, so two models built from the same inputs compare equal and hash alike.
 */
package app.cardcomponent;

import app.graphics.ColorValue;
import app.util.CommonUtils2;

public final class CardComponentStyleModel {
    /**
     * Drawable resource id chosen by each style class, such as the Austrian or gold side image.
     */
    public final int cardSideBackground;
    public final long panTextColor;
    public final long paymentSystemIconColor;

    public CardComponentStyleModel(int cardSideBackground, long panTextColor, long paymentSystemIconColor) {
        this.cardSideBackground = cardSideBackground;
        this.panTextColor = panTextColor;
        this.paymentSystemIconColor = paymentSystemIconColor;
    }

    public final int getCardSideBackground() {
        return this.cardSideBackground;
    }

    public final long getPanTextColor() {
        return this.panTextColor;
    }

    public final long getPaymentSystemIconColor() {
        return this.paymentSystemIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardComponentStyleModel)) {
            return false;
        }
        CardComponentStyleModel cardComponentStyleModel = (CardComponentStyleModel) other;
        // Equal only when all three fields match exactly; colors are compared as raw long values.
        return this.cardSideBackground == cardComponentStyleModel.cardSideBackground && this.panTextColor == cardComponentStyleModel.panTextColor && this.paymentSystemIconColor == cardComponentStyleModel.paymentSystemIconColor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order background, PAN text, then icon. For background 1 with
        // both colors 0: (0 + 1*31)*31 = 961, plus 0 for the icon gives 961.
        int hash = (Long.hashCode(this.panTextColor) + Integer.hashCode(this.cardSideBackground) * 31) * 31;
        return Long.hashCode(this.paymentSystemIconColor) + hash;
    }

    @Override
    public final String toString() {
        // Colors are printed through ColorValue.describe instead of as raw longs. The builder, the
        // icon description and ")" are then handed to CommonUtils2.appendAndClose.
        String panText = ColorValue.describe(this.panTextColor);
        String paymentSystemIcon = ColorValue.describe(this.paymentSystemIconColor);
        return CommonUtils2.appendAndClose(new StringBuilder("CardComponentStyleModel(cardSideBackground=").append(this.cardSideBackground).append(", panTextColor=").append(panText).append(", paymentSystemIconColor="), paymentSystemIcon, ")");
    }
}
