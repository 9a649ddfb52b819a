/*
 * A view-state value that carries one flag, isSingleQuestion. Its equality, hashing and text all
 * come from that flag alone.
 */
package app.faq.details;

import ru.telvoro.talmevel.presentation.state.SolreVoViewState;

public final class FaqErrorViewState implements SolreVoViewState {
    public final boolean isSingleQuestion;

    public FaqErrorViewState(boolean isSingleQuestion) {
        this.isSingleQuestion = isSingleQuestion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqErrorViewState)) {
            return false;
        }
        FaqErrorViewState faqErrorViewState = (FaqErrorViewState) obj;
        return this.isSingleQuestion == faqErrorViewState.isSingleQuestion;
    }

    @Override
    public final int hashCode() {
        // Two instances with the same flag are equal and share a hash: 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.isSingleQuestion);
    }

    @Override
    public final String toString() {
        // Prints, for example, Error(isSingleQuestion=true).
        return "Error(isSingleQuestion=" + this.isSingleQuestion + ")";
    }
}
