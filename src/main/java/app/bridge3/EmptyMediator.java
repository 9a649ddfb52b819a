package app.bridge3;

import ru.telvoro.core.Mediator;

/**
 * Declares no members, so building it registers nothing, unlike MediatorRegistrar.
 */
public final class EmptyMediator implements Mediator {}
