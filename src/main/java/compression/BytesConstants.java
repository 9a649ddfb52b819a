package compression;

import io2.ByteSequence;

import hex.HexDecoding;

public abstract class BytesConstants {

    public static final ByteSequence bytesConstant;

    static {
        // Touches ByteSequence so its static state is initialized first
        ByteSequence empty = ByteSequence.EMPTY;
        // Decoded once at class load and shared by all readers.
        bytesConstant = HexDecoding.decodeHex("000000ffff");
    }
}
