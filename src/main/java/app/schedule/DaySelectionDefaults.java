package app.schedule;

import java.time.LocalDate;

import ru.telvoro.belnolor.domain.usecase.GetDefaultSelectionUseCase;

/**
 * Реализация [GetDefaultSelectionUseCase]: индекс выбора по умолчанию. Правило:
 * - тип 0: день месяца 1..28 -> индекс этого дня (день - 1); 29..31 -> индекс 0;
 * - любой другой тип: день недели Пн..Сб -> индекс 0..5; Вс -> индекс 0.
 */
public final class DaySelectionDefaults implements GetDefaultSelectionUseCase {
    public final int type;

    public DaySelectionDefaults(int type) {
        this.type = type;
    }

    @Override
    public int invoke() {
        switch (type) {
            case 0: {
                final int day = LocalDate.now().getDayOfMonth();
                // Days 29..31 fold to 0, keeping the index in 0..27 for any month length: the 15th
                // gives 14, the 30th gives 0.
                if (day < 1 || day > 28) return 0;
                return day - 1;
            }
            default: {
                final int day = LocalDate.now().getDayOfWeek().getValue();
                // ISO weekday values run Monday 1 to Sunday 7; Sunday folds to 0, so Wednesday
                // gives 2.
                if (day < 1 || day > 6) return 0;
                return day - 1;
            }
        }
    }
}
