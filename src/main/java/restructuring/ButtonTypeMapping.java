/*
 * Maps each restructuring button type's ordinal to a case number, filled once when the class
 * loads: NEXT to 1, ACTIVE_OPERATION to 2, DEEP_LINK to 3 and CLOSE to 4. Any other type reads 0.
 */
package restructuring;

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;

public abstract class ButtonTypeMapping
{
    public static final int[] $EnumSwitchMapping$0;


    static
    {
        // Each assignment is wrapped so that a constant missing from the enum at runtime leaves
        // its slot at 0 instead of failing class loading.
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
