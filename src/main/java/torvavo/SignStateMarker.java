/*
 * One shared SignState instance with no fields or behavior of its own.
 */
package torvavo;

import ru.telvoro.lanroria.presentation.viewmodel.sign.SignState;

public final class SignStateMarker implements SignState {
    public static final SignStateMarker instance = new SignStateMarker();
}
