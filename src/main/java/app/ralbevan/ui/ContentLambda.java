/*
 * Renders one of three sections of a RalbeVanContentImpl as a two-argument Kotlin function. invoke
 * casts its first argument to the Composer and picks renderHeader, renderBody or renderFooter from
 * the kind fixed at construction. It passes the stored modifier and the value from k_2.w(7) to
 * that method. The second argument is not read, and every branch returns Unit.
 */
package app.ralbevan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final RalbeVanContentImpl content;
    public final Modifier modifier;

    public ContentLambda(RalbeVanContentImpl ralbeVanContentImpl, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = ralbeVanContentImpl;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int w = k_2.w(7);
                this.content.renderHeader(this.modifier, composer, w);
                return Unit.INSTANCE;
            case 1:
                int w2 = k_2.w(7);
                this.content.renderBody(this.modifier, composer, w2);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, including negative ones, renders the footer.
            default:
                int w3 = k_2.w(7);
                this.content.renderFooter(this.modifier, composer, w3);
                return Unit.INSTANCE;
        }
    }
}
