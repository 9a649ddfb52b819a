package app.converters;

import vienna.mask.MaskCharClass;
import vienna.mask.MaskCharResult;

/**
 * One shared instance, where F wraps a Character in MaskCharResult and G boxes a char.
 */
public final class CharacterTypeAdapter extends MaskCharClass {
    public static final CharacterTypeAdapter INSTANCE = new CharacterTypeAdapter();

    @Override
    public MaskCharResult F(Character obj) {
        return new MaskCharResult(obj, true);
    }

    @Override
    public Character G(char ch) {
        return Character.valueOf(ch);
    }
}
