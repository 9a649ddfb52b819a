/*
 * Stateless singleton implementation of ReturnScope, shared through the static instance field.
 */
package app.capture;

import ru.telvoro.core.extensions.ReturnScope;

public final class ReturnScopeObject implements ReturnScope {
    public static final ReturnScopeObject instance = new ReturnScopeObject();
}
