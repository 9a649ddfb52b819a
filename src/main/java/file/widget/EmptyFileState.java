/*
 * ViennaFileState with no fields, shared through the single Empty instance.
 */
package file.widget;

import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState;

public final class EmptyFileState implements ViennaFileState {
    public static final EmptyFileState Empty = new EmptyFileState();
}
