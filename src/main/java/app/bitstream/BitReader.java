package app.bitstream;

import org.slf4j.LoggerFactory;

import logging.nop.SilentLogger;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.switchui.UiUtilsKt;

import org.slf4j.Logger;

/**
 * 비트스트림 데이터를 읽기 위한 유틸리티 클래스
 */
public final class BitReader {
    public static final Logger logger;

    static {
        LoggerFactory.getLogger(BitReader.class.getName());
        logger = SilentLogger.INSTANCE;
    }

    public static final Charset ASCII = Charset.forName("ASCII");
    public final byte[] data;
    /**
     * Read cursor in bits, counted from the most significant bit of data[0]. Every read advances
     * it, so calls must follow the field order of the stream.
     */
    public int bitPosition;

    /**
     * 주어진 데이터로 비트 리더를 초기화.
     *
     * @param data 비트 스트림 데이터 byte 배열
     */
    public BitReader(byte[] data) {
        // Copies the input so later writes to the caller's array do not change what is read. A
        // null array throws NullPointerException.
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    /**
     * 주어진 시작 비트와 길이를 사용하여 바이트를 비트 마스킹
     *
     * @param startBit 시작 비트 인덱스 (0-7)
     * @param length   마스킹할 비트 수
     * @return 비트 마스킹된 바이트
     */
    public static byte maskBits(int startBit, int length) {
        // 비트 시작 위치가 주어졌을 때,
        // 예를 들어 startBit 가 5 일 경우 00000111 과 같이 적용하고 싶고
        // 0xff 가 11111111 일때 ff 와 >> 연산을 하면 00000111 를 만들어 낼 수 있다.
        byte leftMask = (byte) (((byte) (-1 << startBit) & 0xff) >> startBit);

        // 마스킹 끝 위치가 바이트 끝보다 앞이면 그 뒤의 하위 비트를 제거
        // 예를 들어 startBit 가 5이고 길이가 2 일 경우
        // 00000111 에서 00000110 를 만들고 싶은 거임
        int lastMaskedBitIdx = startBit + length;
        // Bits are counted from the most significant end. A negative leftShift means the range
        // runs past the byte, and the mask then just extends to the last bit; e.g. maskBits(6, 4)
        // gives 00000011.
        int leftShift = 8 - lastMaskedBitIdx;
        if (leftShift > 0) {
            //마스킹될 영역을 유지하고 끝부터 마지막 비트까지 마스킹
            leftMask = (byte) ((leftMask >> leftShift) << leftShift);
        }
        return leftMask;
    }

    /**
     * 주어진 길이의 비트를 읽고 byte 배열로 반환
     *
     * @param count 읽을 비트 수
     * @return 읽은 데이터의 byte 배열
     */
    public byte[] readBits(int count) {
        // Whole output bytes, e.g. count 12 gives 2. Results are packed from the most significant
        // bit, and unused trailing bits are zero.
        int len = (int) Math.ceil(count / (float) Byte.SIZE);
        byte[] nBytes = new byte[len];

        int i;

        int bitOffset = bitPosition % Byte.SIZE;
        if (bitOffset == 0) {   // fast path, data 의 bit offset 이 byte 경계와 일치
            int startByteIdx = bitPosition / Byte.SIZE;
            // Reading past the end of data throws IndexOutOfBoundsException here.
            System.arraycopy(data, startByteIdx, nBytes, 0, len);

            // data 의 마지막 byte 에서 남는 비트는 ignore 하도록 마스킹
            int restBits = count % Byte.SIZE;
            // A multiple of 8 keeps the whole last byte; count 12 keeps its top 4 bits, mask
            // 11110000.
            if (restBits == 0) {
                restBits = Byte.SIZE;
            }
            int idxLast = nBytes.length - 1;
            nBytes[idxLast] = (byte) (maskBits(bitPosition % Byte.SIZE, restBits) & nBytes[idxLast]);
            bitPosition += count;

        } else {
            int readUntil = bitPosition + count;
            int writtenBits = 0;
            // Each chunk stops at a source or target byte boundary, so the source offset i or the
            // target offset is zero. E.g. position 3, count 8 takes 5 bits from one byte, then 3
            // from the next, into a single output byte.
            while (bitPosition < readUntil) {
                i = bitPosition % Byte.SIZE;
                int targetOffset = writtenBits % Byte.SIZE;

                int availableOnCurrentByte = Byte.SIZE - i;
                int availableOnCurrentByteBlock = Byte.SIZE - targetOffset;
                int bits = Math.min(availableOnCurrentByte, availableOnCurrentByteBlock);

                // (remaining bits to be read), (bits available on current byte block) and (bits available on current byte)
                bits = Math.min(readUntil - bitPosition, bits);

                byte maskedByte = (byte) (data[bitPosition / Byte.SIZE] & maskBits(i, bits));

                int targetIdx = writtenBits / Byte.SIZE;
                if (i != 0) { // offset != 0
                    // The target offset is zero here, so this shift equals i and moves the chunk
                    // to the top of a fresh output byte.
                    int scheduledShift = Math.min(i, Byte.SIZE - bits);
                    byte scheduledByte = (byte) (maskedByte << scheduledShift);
                    nBytes[targetIdx] = (byte) (scheduledByte | nBytes[targetIdx]);
                } else {      // offset == 0
                    // Masking with 0xFF before the right shift keeps the sign bit from filling in
                    // ones.
                    byte nByte = (byte) ((maskedByte & 0xFF) >> targetOffset);
                    nBytes[targetIdx] = (byte) (nByte | nBytes[targetIdx]);
                }
                bitPosition += bits;
                writtenBits += bits;
            }
        }
        return nBytes;
    }

    /**
     * 주어진 길이의 비트를 정수로 읽고 반환
     *
     * @param count 읽을 비트 수
     * @return 읽은 값
     */
    public int readInt(int count) {
        // 보존하기 위해 최대 ff 16개를 다 덮을 수 있도록 할당
        ByteBuffer byteBuffer = ByteBuffer.allocate(Long.BYTES * 2);

        // Builds the value big-endian in a long. Fields wider than 32 bits keep only their low 32
        // bits after the final cast.
        long bytes = 0;
        int readUntil = bitPosition + count;
        while (bitPosition < readUntil) {
            final int lastIdx = bitPosition % Byte.SIZE;
            int len = data[bitPosition / Byte.SIZE];
            // & 0xFF undoes sign extension of both the data byte and the mask.
            long masked = len & maskBits(lastIdx, count) & 0xFF;

            masked = (masked & 0xFFFFFFFFL);

            // Drops the bits after the field when it ends inside this byte; e.g. start 0, count 4
            // shifts right by 4.
            int shift = Math.max(Byte.SIZE - (lastIdx + count), 0);
            masked = masked >>> shift;

            long nByte = masked & 0xFFL;
            // On the first pass bytes is still 0, so an oversized shift there has no effect.
            bytes = bytes << Math.min(count, Byte.SIZE) | nByte;
            int balance = Byte.SIZE - lastIdx;

            count -= balance;
            // count may go negative on the last pass. Capping at readUntil leaves the cursor just
            // after the field; readInt(12) at 0 gives byte0 << 4 | top nibble of byte1.
            bitPosition = Math.min(bitPosition + balance, readUntil);
        }

        byteBuffer.putLong(bytes);
        byteBuffer.rewind();
        return (int) byteBuffer.getLong();
    }

    /**
     * A new SimpleDateFormat is built per call, since it keeps mutable parse state. bitsToRead
     * bits are consumed even when parsing fails, and null is the only failure signal.
     */
    public Date readDate(int bitsToRead, String format, boolean hex) {
        DateFormat df = new SimpleDateFormat(format);

        // convert from byte array to String
        String dateString;
        if (hex) {
            dateString = UiUtilsKt.toHexString(this.readBits(bitsToRead), false);
        } else {
            dateString = new String(readBits(bitsToRead), ASCII);
        }

        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException ignored) {
            // 파싱에 실패하면 null 반환
        }
        return date;
    }
}
