/*
 * Holds nine fixed pairs of byte arrays, each a data array with a key of the same length, plus an
 * eight-byte default IV, and offers two XOR helpers to combine such arrays. XOR undoes itself, so
 * running a helper on its own output with the same keys and mode returns the input. Each helper
 * writes into a new array and leaves its inputs unchanged.
 */
package app.config5;

import kotlin.Pair;

public abstract class XorDecoder {
    /**
     * Each Pair holds the data array first and its key second, and the two arrays in a pair have
     * equal length: 10 bytes for most pairs and 12 bytes for C, F and I.
     */
    public static final Pair cipherPairA;
    public static final Pair cipherPairB;
    public static final Pair cipherPairC;
    public static final Pair cipherPairD;
    public static final Pair cipherPairE;
    public static final Pair cipherPairF;
    public static final Pair cipherPairG;
    public static final Pair cipherPairH;
    public static final Pair cipherPairI;
    /**
     * Eight bytes, set once at class load.
     */
    public static final byte[] defaultIv;

    static {
        byte[] cipherA = {-74, -109, 117, 71, 102, -36, -53, 49, -102, -107};
        byte[] keyA = {-123, -24, 9, 73, 26, -61, -76, 3, -88, -120};
        cipherPairA = new Pair(cipherA, keyA);

        byte[] cipherB = {-61, -87, 47, -47, 12, 118, 30, 53, 106, 93};
        byte[] keyB = {-35, -92, 7, -39, 39, 92, 18, 7, 119, 22};
        cipherPairB = new Pair(cipherB, keyB);

        byte[] cipherC = {-17, -51, 98, -31, 90, -113, 42, -2, -91, -91, -22, -64};
        byte[] keyC = {-118, -78, 124, -43, -14, 100, -73, 65, -128, -60, -120, -9};
        cipherPairC = new Pair(cipherC, keyC);

        byte[] cipherD = {-95, 9, 30, -41, 39, 118, -68, -2, 89, 50};
        byte[] keyD = {-45, 46, 50, -14, 32, 85, -102, -123, 126, 52};
        cipherPairD = new Pair(cipherD, keyD);

        byte[] cipherE = {108, 91, -62, 47, -20, -67, -6, 45, 125, 73};
        byte[] keyE = {69, 29, -8, 3, -31, -125, -16, 34, 83, 111};
        cipherPairE = new Pair(cipherE, keyE);

        byte[] cipherF = {53, 127, -45, -33, -111, -82, -115, 98, -103, -70, -18, 65};
        byte[] keyF = {19, 62, -11, -31, 106, 36, 49, -62, -31, -49, -19, 83};
        cipherPairF = new Pair(cipherF, keyF);

        byte[] cipherG = {-34, 110, -27, 7, 15, 60, -63, 98, 76, 45};
        byte[] keyG = {-8, 17, -44, 61, 30, 6, -50, 83, 82, 7};
        cipherPairG = new Pair(cipherG, keyG);

        byte[] cipherH = {92, -22, 44, 24, 37, 96, 17, 122, 112, -100};
        byte[] keyH = {81, -92, 62, 44, 43, 113, 11, 105, 126, -84};
        cipherPairH = new Pair(cipherH, keyH);

        byte[] cipherI = {-16, -72, 86, -37, 44, 125, -106, -84, -18, -50, -45, 98};
        byte[] keyI = {-73, -72, 104, -22, -16, -92, 123, 44, -107, -97, -17, 66};
        cipherPairI = new Pair(cipherI, keyI);

        defaultIv = new byte[]{0x12, 0x34, 0x56, 0x78, -0x66, -0x44, -0x22, -0x10};
    }

    // XORs each byte with the matching key byte and a fixed int value.
    public static final byte[] xorWithByte(byte[] subject, byte[] baseKey, int mode) {
        // The output length follows subject, so baseKey must be at least as long, or the loop
        // throws ArrayIndexOutOfBoundsException. Only the low eight bits of mode survive the byte
        // cast, so mode 0x101 acts like 1. For example, subject 5, key 3 and mode 1 give 5^3^1 =
        // 7.
        int length = subject.length;
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (subject[index] ^ baseKey[index] ^ mode);
        }
        return result;
    }

    // XORs each byte with the matching byte of the first key and the cycling second key.
    public static final byte[] xorThreeWay(byte[] subject, byte[] keyPart1, byte[] keyPart2) {
        int length = subject.length;
        byte[] result = new byte[length];
        // keyPart1 must cover the whole subject, while keyPart2 repeats through index modulo its
        // length, so a 3-byte keyPart2 is reused from index 3, 6 and so on. An empty keyPart2
        // throws ArithmeticException as soon as subject is non-empty.
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (subject[index] ^ keyPart1[index] ^ keyPart2[index % keyPart2.length]);
        }
        return result;
    }
}
