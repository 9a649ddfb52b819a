/*
 * Keeps the last list passed to saveItems in a volatile field and hands that same reference back
 * from getCachedItems, which yields null until the first save.
 */
package app.cache5;

import java.util.List;

import ru.telvoro.remoteconfigs.infrastructure.Cache;

public final class ListCache implements Cache {

    public volatile List items;

    @Override
    public final List getCachedItems() {
        return items;
    }

    @Override
    public final void saveItems(final List items) {
        this.items = items;
    }

}
