/*
 * Maps restructuring screen types to case numbers at class load, CARD_LIST to 1 and STATUS to 2.
 * Other types, and any constant absent at runtime, read 0.
 */
package restructuring;

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;

public abstract class ScreenTypeMapping
{
    public static final int[] $EnumSwitchMapping$0;


    static
    {
        int[] arr = new int[RestructuringFlowEntity.ScreenType.values().length];
        try
        {
            arr[RestructuringFlowEntity.ScreenType.CARD_LIST.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[RestructuringFlowEntity.ScreenType.STATUS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = arr;
    }
}
