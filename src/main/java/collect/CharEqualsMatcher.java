package collect;

import com.google.android.gms.internal.common.zzo;

public final class CharEqualsMatcher extends zzo {
    public final char character;

    public CharEqualsMatcher(char character) {
        this.character = character;
    }

    @Override // com.google.android.gms.internal.common.zzo
    public final boolean zza(char c) {
        return c == this.character;
    }

    public final String toString() {
        final char[] escaped = new char[6];
        escaped[0] = '\\';
        escaped[1] = 'u';
        escaped[2] = (char) 0;
        escaped[3] = (char) 0;
        escaped[4] = (char) 0;
        escaped[5] = (char) 0;
        int c = this.character;
        // Hex digits of the character, least significant first
        for (int i = 0; i < 4; i++) {
            escaped[5 - i] = "0123456789ABCDEF".charAt(c & '\u000f');
            c >>= 4;
        }
        final String copyValueOf = String.copyValueOf(escaped);
        final StringBuilder sb = new StringBuilder("CharMatcher.is('");
        sb.append(copyValueOf);
        sb.append("')");
        return sb.toString();
    }
}
