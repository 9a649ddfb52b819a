/*
 * Holds a single shared SearchResultState object, created once during class initialization and
 * exposed through the static instance field.
 */
package address.search;

import ru.telvoro.addressv2.infrastructure.model.SearchResultState;

public final class DefaultSearchResultState implements SearchResultState {

    public static final DefaultSearchResultState instance;

    static {
        DefaultSearchResultState defaultSearchResultState = new DefaultSearchResultState();
        instance = defaultSearchResultState;
    }
}
