package app.converters;

import androidx.room.v0_2;

/**
 * One shared instance, where F wraps a Character in v0_2 and G boxes a char.
 */
public final class CharacterTypeAdapter extends  com.google.android.play.core.appupdate.b {
    public static final CharacterTypeAdapter INSTANCE = new CharacterTypeAdapter();

    @Override
    public v0_2 F(Character obj) {
        return new v0_2(obj, true);
    }

    @Override
    public Character G(char ch) {
        return Character.valueOf(ch);
    }
}
