/*
 * Adapts a two-argument call into rendering a text action. invoke takes a Composer and an Integer,
 * then passes the stored texts, click handler and enabled flag to one of two TextActionContent
 * functions. Selector 0 picks content, and any other value picks alternateContent.
 */
package accountselection.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentAction implements Function2 {
    public final int selector;
    public final boolean enabled;
    public final String primaryText;
    public final Function1 onClick;
    public final String secondaryText;

    /**
     * Each field is stored as given. Both render calls receive them after the composer, in the
     * order primary text, secondary text, handler, enabled.
     */
    public ComposableContentAction(boolean enabled, String primaryText, String secondaryText, Function1 onClick, int i, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TextActionContent.content(androidx.compose.runtime.k_2.w(1), composer, primaryText, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TextActionContent.alternateContent(androidx.compose.runtime.k_2.w(1), composer, primaryText, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
