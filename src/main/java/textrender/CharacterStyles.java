package textrender;

/**
 * Holds one shared NoOpCharacterStyle instance, created at class load.
 */
public abstract class CharacterStyles {

    public static final NoOpCharacterStyle NO_OP_STYLE = new NoOpCharacterStyle();
}
