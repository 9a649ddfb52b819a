package brinenor.limitorder;

import ru.telvoro.core.mvvm.CoreViewEvent;

/**
 * Abstract base with no members that lets subclasses such as SelectedDays serve as CoreViewEvent.
 */
public abstract class DatePickerEvent implements CoreViewEvent {
}
