/*
 * Returns BriviNexScreenStyleSerializer.INSTANCE as the KSerializer for BriviNexScreenStyle.
 */
package brivinex;

public final class BriviNexScreenStyleSerializer2 {
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.serialization.KSerializer<ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle> serializer() {
        return BriviNexScreenStyleSerializer.INSTANCE;
    }
}
