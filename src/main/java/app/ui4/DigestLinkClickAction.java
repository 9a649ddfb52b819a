/*
 * Callback that, when invoked, reads a link and a title from a digest component item and passes
 * both to the two-argument onClick function. The kind value picks the concrete item type to cast
 * to: 0 is a link item, 1 a primary button, 2 a secondary button, and any other value a
 * cell-chevron item. The kind must match the item's real class, or the cast throws
 * ClassCastException before onClick is reached.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.model.digest.DigestModel;

public final class DigestLinkClickAction implements Function0 {
    public final int kind;
    public final Function2 onClick;
    public final DigestModel.NewsModel.ComponentItem item;

    public DigestLinkClickAction(Function2 onClick, DigestModel.NewsModel.ComponentItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Each branch does the same three steps (cast, read link and title, call onClick) and
        // returns Unit.INSTANCE, so only the cast type differs between cases.
        switch (this.kind) {
            case 0:
                DigestModel.NewsModel.ComponentItem.LinkItem linkItem = (DigestModel.NewsModel.ComponentItem.LinkItem) this.item;
                String link = linkItem.getLink();
                String title = linkItem.getTitle();
                onClick.invoke(link, title);
                return Unit.INSTANCE;
            case 1:
                DigestModel.NewsModel.ComponentItem.PrimaryButtonItem primaryButtonItem = (DigestModel.NewsModel.ComponentItem.PrimaryButtonItem) this.item;
                String link2 = primaryButtonItem.getLink();
                String title2 = primaryButtonItem.getTitle();
                onClick.invoke(link2, title2);
                return Unit.INSTANCE;
            case 2:
                DigestModel.NewsModel.ComponentItem.SecondaryButtonItem secondaryButtonItem = (DigestModel.NewsModel.ComponentItem.SecondaryButtonItem) this.item;
                String link3 = secondaryButtonItem.getLink();
                String title3 = secondaryButtonItem.getTitle();
                onClick.invoke(link3, title3);
                return Unit.INSTANCE;
            // Any kind outside 0 to 2 lands here, including negative values, so an unexpected kind
            // is treated as a cell-chevron item.
            default:
                DigestModel.NewsModel.ComponentItem.CellChevronItem cellChevronItem = (DigestModel.NewsModel.ComponentItem.CellChevronItem) this.item;
                String link4 = cellChevronItem.getLink();
                String title4 = cellChevronItem.getTitle();
                onClick.invoke(link4, title4);
                return Unit.INSTANCE;
        }
    }
}
