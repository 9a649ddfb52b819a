/*
 * Two distinct stateless singleton data-search events, which callers can only tell apart by
 * reference.
 */
package datasearch;

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent;

public final class DataSearchAction implements DataSearchEvent {
  public static final DataSearchAction primary = new DataSearchAction();

  public static final DataSearchAction secondary = new DataSearchAction();
}
