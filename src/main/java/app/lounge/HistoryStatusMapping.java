/*
 * Maps lounge HistoryStatus ordinals to case numbers, SUCCESS 1 and ERROR 2; a constant absent at
 * run time is skipped and its slot stays 0.
 */
package app.lounge;

import ru.telvoro.telbetec.domain.entity.LoungeEntity;

public abstract class HistoryStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[LoungeEntity.HistoryEntity.HistoryStatus.values().length];
        try {
            is[LoungeEntity.HistoryEntity.HistoryStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoungeEntity.HistoryEntity.HistoryStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
