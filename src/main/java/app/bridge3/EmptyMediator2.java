/*
 * A Mediator with no members, adding no behaviour of its own.
 */
package app.bridge3;

import ru.telvoro.core.Mediator;

public final class EmptyMediator2 implements Mediator {
}
