/*
 * Serializes values into ByteBuffers as tagged records, each made of a 4-byte type tag, a 4-byte
 * length and a payload. writeList first sizes its elements with computeSize and fills a
 * little-endian buffer of that size. It then writes tag 10, the byte length plus four, the element
 * count and the element bytes into the caller's buffer. Observer2 values go through writeObject,
 * which turns the callback into a key from the channel's key resolver and, for incoming keys,
 * unregisters the stored key. The caller's buffer must already have room for every record written.
 */
package norsavia.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public abstract class PacketWriter {
    /**
     * Writes tag 4, length 4 and the value, 12 bytes in all, which is the size computeSize gives
     * for an Integer.
     */
    public static void writeIntValue(final ByteBuffer buffer,
                                     final int value) {
        buffer.putInt(4);
        buffer.putInt(4);
        buffer.putInt(value);
    }

    /**
     * Booleans use tag 0 and are sent as a full 4-byte int, 1 for true and 0 for false.
     */
    public static void writeBooleanValue(final ByteBuffer buffer,
                                         final boolean value) {
        buffer.putInt(0);
        buffer.putInt(4);
        buffer.putInt(value ? 1 : 0);
    }

    public static void writeList(final ByteBuffer buffer,
                                 final List objects,
                                 final ServiceTag serviceTag) {
        buffer.putInt(10);

        final Object[] objectsArray = objects.toArray();
        final int contentLength = computeListSize(objectsArray);
        // The element area is allocated up front from computeSize, so each layout below writes the
        // byte count computeSize reports for its type. For example, the String "ab" takes a tag, a
        // length and two bytes, 10 in all.
        final ByteBuffer list = ByteBuffer.allocate(contentLength);

        // Only the element area is little-endian; the tag, length and count written to the outer
        // buffer follow that buffer's own byte order.
        list.order(ByteOrder.LITTLE_ENDIAN);
        for (Object object : objectsArray) {
            // Types are matched by exact runtime class name, except List, which uses instanceof so
            // that any List implementation qualifies.
            final String objectClassName = object.getClass().getName();
            if (objectClassName.equals(Integer.class.getName())) {
                final int intValue = (Integer) object;

                list.putInt(4);
                list.putInt(4);
                list.putInt(intValue);
            } else if (objectClassName.equals(String.class.getName())) {
                final String stringValue = (String) object;

                list.putInt(8);
                final byte[] utfString;
                try {
                    // The length written is the UTF-8 byte count, not the character count; for
                    // example, "é" is written with length 2.
                    utfString = stringValue.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UTF-8 encoding not supported. Can't continue.");
                }
                list.putInt(utfString.length);
                list.put(utfString);
            } else if (objectClassName.equals(Boolean.class.getName())) {
                final boolean boolValue = (Boolean) object;

                list.putInt(0);
                list.putInt(4);
                list.putInt(boolValue ? 1 : 0);
            } else if (objectClassName.equals(Long.class.getName())) {
                final long longValue = (Long) object;

                list.putInt(5);
                list.putInt(8);
                list.putLong(longValue);
            } else if (objectClassName.equals(Byte.class.getName())) {
                final byte byteValue = (Byte) object;

                list.putInt(2);
                list.putInt(1);
                list.put(byteValue);
            } else if (objectClassName.equals(Character.class.getName())) {
                final char charValue = (Character) object;

                list.putInt(1);
                list.putInt(2);
                list.putChar(charValue);
            } else if (objectClassName.equals(Short.class.getName())) {
                final short shortValue = (Short) object;

                list.putInt(3);
                list.putInt(2);
                list.putShort(shortValue);
            } else if (objectClassName.equals(Double.class.getName())) {
                final double doubleValue = (Double) object;

                list.putInt(7);
                list.putInt(8);
                list.putDouble(doubleValue);
            } else if (objectClassName.equals(Float.class.getName())) {
                final float floatValue = (Float) object;

                list.putInt(6);
                list.putInt(4);
                list.putFloat(floatValue);
            } else if (objectClassName.equals(Observer2.class.getName())) {
                final Observer2 observer = (Observer2) object;

                writeObject(list, observer, serviceTag);
            } else if (object instanceof List) {
                final List listValue = (List) object;

                // A nested list recurses and writes its own tag, length and count inside this
                // element area.
                writeList(list, listValue, serviceTag);
            } else if (objectClassName.equals(byte[].class.getName())) {
                final byte[] byteArrayValue = (byte[]) object;

                list.putInt(12);
                list.putInt(byteArrayValue.length);
                list.put(byteArrayValue);
            }
        }
        // The backing array of a buffer from allocate has exactly contentLength bytes, so the
        // whole element area is copied.
        final byte[] listContent = list.array();
        // The length field counts the 4-byte element count plus the element bytes. For example, a
        // list holding one Integer writes length 16, count 1 and then 12 element bytes.
        buffer.putInt(listContent.length + 4);
        buffer.putInt(objects.size());
        buffer.put(listContent);
    }

    /**
     * Writes tag 9, length 8, the key code and an incoming flag, 16 bytes in all, which matches
     * computeSize for Observer2. The serviceTag must be a RemotingChannel, or the cast throws
     * ClassCastException.
     */
    public static void writeObject(final ByteBuffer buffer,
                                   final Observer2 callbackForward,
                                   final ServiceTag serviceTag) {
        buffer.putInt(9);
        buffer.putInt(8);

        RemotingChannel session = (RemotingChannel) serviceTag;
        final CallKey objectRef = session.keyResolver.keyFor(callbackForward);

        buffer.putInt(objectRef.code);
        buffer.putInt(objectRef.incoming ? 1 : 0);

        // For an incoming key, the key stored for this callback in the error listener's key table
        // is read under the table's lock. It is then unregistered from the class registry outside
        // that lock.
        if (objectRef.incoming) {
            final KeyTable keyTable = session.errorListener.keyTable;
            final CallKey callKey;
            synchronized (keyTable) {
                callKey = (CallKey) keyTable.keys.get(callbackForward);
            }

            if (callKey != null) {
                session.classRegistry.unregister(callKey, null);
            }
        }
    }

    // Sum of the element sizes only; the element count is written separately.
    private static int computeListSize(final Object[] objectsArray) {
        int contentLength = 0;
        for (Object object : objectsArray) {
            contentLength += computeSize(object);
        }
        return contentLength;
    }

    /**
     * Adds four bytes for the element count, so the 8 added by computeSize plus this gives a
     * nested list's full size. For example, a list of two Booleans is 4 + 12 + 12 = 28 here and 36
     * as an element.
     */
    public static int computeListSize(final List objects) {
        int contentLength = 4;
        for (int i = 0; i < objects.size(); ++i) {
            contentLength += computeSize(objects.get(i));
        }
        return contentLength;
    }

    /**
     * Returns the bytes a value takes as one record, tag and length included: 8 plus the payload.
     * For example, a Long takes 16, a Byte 9, and a String 8 plus its UTF-8 length.
     */
    public static int computeSize(final Object object) {
        final String objectClassName = object.getClass().getName();

        if (objectClassName.equals(Integer.class.getName())) {
            return 12;
        } else if (objectClassName.equals(String.class.getName())) {
            final String stringValue = (String) object;
            final int utfLength;
            try {
                utfLength = stringValue.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 encoding is not supported. Can't continue");
            }
            return 8 + utfLength;
        } else if (objectClassName.equals(Boolean.class.getName())) {
            return 12;
        } else if (objectClassName.equals(Long.class.getName())) {
            return 16;
        } else if (objectClassName.equals(Byte.class.getName())) {
            return 9;
        } else if (objectClassName.equals(Character.class.getName())) {
            return 10;
        } else if (objectClassName.equals(Short.class.getName())) {
            return 10;
        } else if (objectClassName.equals(Double.class.getName())) {
            return 16;
        } else if (objectClassName.equals(Float.class.getName())) {
            return 12;
        } else if (objectClassName.equals(Observer2.class.getName())) {
            return 16;
        } else if (object instanceof List) {
            final List list = (List) object;
            return 8 + computeListSize(list);
        } else if (objectClassName.equals(byte[].class.getName())) {
            return 8 + ((byte[]) object).length;
        }
        // Unmatched types are counted as a header with no payload.
        return 8;
    }
}
