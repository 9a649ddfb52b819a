/*
 * Applies a recognized bank card number to a view state, choosing the state type by variant: 0
 * updates a PanInputViewState and any other value updates a CardInputViewState. In both cases the
 * PAN is reduced to its digits and cut to 16. A copy of the state comes back with the loading flag
 * and error resource carried over, plus forgotten-PAN availability for the PAN state.
 */
package app.auth.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.telvoro.businessmodel.recognize.RecognizedBankCardData;

import auth.mapping.PanInputViewState;

import app.auth.state2.CardInputViewState;

public final class PanDigitsExtractor implements Function1 {
    public final int variant;
    public final RecognizedBankCardData cardData;

    public PanDigitsExtractor(RecognizedBankCardData cardData, int i) {
        this.variant = i;
        this.cardData = cardData;
    }

    // Keeps only the digits of the recognized PAN, at most 16 of them.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each branch must match the variant passed to the constructor, or a
        // ClassCastException is thrown.
        switch (this.variant) {
            case 0:
                PanInputViewState state = (PanInputViewState) obj;
                String pan = this.cardData.getPan();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < pan.length(); i++) {
                    char charAt = pan.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String str = builder.toString();
                // Example: "4111 1111-1111 1111 22" becomes "411111111111111122" and then
                // "4111111111111111"; a result of 16 digits or fewer is kept whole.
                return state.copy(StringsKt.take(str, 16), state.isLoading(), state.isForgotPanAvailable(), state.getErrorMessageResId());
            default:
                CardInputViewState state2 = (CardInputViewState) obj;
                String pan2 = this.cardData.getPan();
                StringBuilder builder2 = new StringBuilder();
                for (int i2 = 0; i2 < pan2.length(); i2++) {
                    char charAt2 = pan2.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        builder2.append(charAt2);
                    }
                }
                String pan3 = builder2.toString();
                return state2.copy(StringsKt.take(pan3, 16), state2.isLoading(), state2.getErrorMessageResId());
        }
    }
}
