package app.events8;

import ru.telvoro.core.mvvm.CoreViewEvent;

/**
 * Abstract, so only concrete subclasses such as NoOpViewEvent can be sent as events.
 */
public abstract class BaseViewEvent

        implements
        CoreViewEvent
{
    // Базовый тип для событий от UI к ViewModel
}
