/*
 * Looks up a KeyboardKey by its num with a linear scan of the enum's constants. It returns the
 * first match or throws IllegalArgumentException when no constant has that num: find(-2) gives
 * DELETE, and find(10) throws.
 */
package app.keyboard;

public final class KeyFinder {

    public static KeyboardKey find(int num) {
        KeyboardKey[] values = KeyboardKey.values();
        int length = values.length;
        int index = 0;
        KeyboardKey keyboardKey;
        while (true) {
            if (index >= length) {
                keyboardKey = null;
                break;
            }
            KeyboardKey candidate = values[index];
            if (candidate.getNum() == num) {
                keyboardKey = candidate;
                break;
            } else {
                index++;
            }
        }
        if (keyboardKey != null) {
            return keyboardKey;
        }
        throw new IllegalArgumentException("check num param");
    }
}
