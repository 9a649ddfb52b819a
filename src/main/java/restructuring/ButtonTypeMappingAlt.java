/*
 * Holds its own copy of the button type lookup, filled at class load: NEXT to 1, ACTIVE_OPERATION
 * to 2, DEEP_LINK to 3 and CLOSE to 4, with unlisted types reading 0.
 */
package restructuring;

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;

public abstract class ButtonTypeMappingAlt
{
    public static final int[] $EnumSwitchMapping$0;


    static
    {
        // The array is sized from the runtime enum, and each guarded assignment turns a constant
        // absent at runtime into a 0 slot rather than an error.
        int[] arr = new int[RestructuringFlowEntity.ButtonType.values().length];
        try
        {
            arr[RestructuringFlowEntity.ButtonType.NEXT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[RestructuringFlowEntity.ButtonType.ACTIVE_OPERATION.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[RestructuringFlowEntity.ButtonType.DEEP_LINK.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[RestructuringFlowEntity.ButtonType.CLOSE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = arr;
    }
}
