/*
 * Builds, once at class load, a reflection index of the @Data-annotated fields of the parser
 * classes. The constructor reads each annotated field's settings into a TaggedField. It decodes
 * the annotation's hex tag string into bytes and resolves it to an ITag through TagConstants.TAGS.
 * Results are stored per class name in two collections: a map from tag to field description, and
 * clones ordered by their index attribute. The static block must set parserClasses before creating
 * instance, because the constructor reads it.
 */
package nfc2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.TreeSet;

import emvtags.ByteArrayKey;
import emvtags.TagConstants;

import ru.telvoro.nfc.iso7816emv.ITag;
import ru.telvoro.nfc.parser.apdu.annotation.Data;

import app.model.ExtendedItem;

public final class TagFieldRegistry {
    /**
     * The constructor reads only element 0, so adding a class here does not get it indexed unless
     * the constructor changes too.
     */
    public static final Class[] parserClasses;
    public static final TagFieldRegistry instance;

    /**
     * Maps a class name to a HashMap from ITag to TaggedField; a later field with the same tag
     * replaces the earlier one.
     */
    public final HashMap mapsByClassName;
    /**
     * Maps a class name to a TreeSet of cloned TaggedFields sorted by index; a field whose index
     * matches one already present is dropped, since TreeSet.add keeps the existing element.
     */
    public final HashMap setsByClassName;

    static {
        Class[] a = new Class[1];
        a[0] = ExtendedItem.class;
        parserClasses = a;
        TagFieldRegistry tagFieldRegistry = new TagFieldRegistry();
        instance = tagFieldRegistry;
    }

    public TagFieldRegistry() {
        this.mapsByClassName = new HashMap();
        this.setsByClassName = new HashMap();
        Class[] args = TagFieldRegistry.parserClasses;

        int index = 0;
        Class clazz = args[0];
        TreeSet fieldSet = new TreeSet();

        HashMap fieldMap = new HashMap();
        // getDeclaredFields returns private fields as well, which is why setAccessible is called
        // on each one below.
        Field[] fields = clazz.getDeclaredFields();
        Field field = null;
        TaggedField taggedField = null;
        Data dataAnnotation = null;
        String tagValue = null;
        StringBuilder hexBinary = null;
        byte[] tagBytes = null;

        int i = 0;
        while (i < fields.length) {
            taggedField = new TaggedField();
            field = fields[i];
            field.setAccessible(true);
            taggedField.field = field;

            dataAnnotation = field.getAnnotation(Data.class);
            // Fields without @Data are skipped entirely and appear in neither collection.
            if (dataAnnotation == null) {
                i++;
                continue;
            }


            taggedField.dateStandard = dataAnnotation.dateStandard();
            taggedField.format = dataAnnotation.format();
            taggedField.index = dataAnnotation.index();
            taggedField.readHexa = dataAnnotation.readHexa();
            taggedField.size = dataAnnotation.size();

            if (dataAnnotation.tag() != null) {
                tagValue = dataAnnotation.tag();
                if (tagValue == null) {
                    throw new IllegalArgumentException("Argument can't be null");
                }
                // strip whitespace, then decode the hex string into bytes
                hexBinary = new StringBuilder(tagValue);
                // index is reused as the write position: non-whitespace characters are copied left
                // and the tail is then cut, so "9F 02" (length 5) ends with index 4 and becomes
                // "9F02".
                index = 0;
                for (int j = 0; j < hexBinary.length(); j++) {
                    if (!Character.isWhitespace(hexBinary.charAt(j))) {
                        hexBinary.setCharAt(index, hexBinary.charAt(j));
                        index++;
                    }
                }
                hexBinary.delete(index, hexBinary.length());
                // An odd digit count, such as "9F0", cannot form whole bytes, so the field is
                // rejected and the raw tag value is placed in the message.
                if (hexBinary.length() % 2 != 0) {
                    throw new IllegalArgumentException(
                            "Hex binary needs to be even-length :" + tagValue);
                }

                tagBytes = new byte[hexBinary.length() / 2];
                int j = 0;
                int k = 0;
                while (j < hexBinary.length()) {
                    // Each pair of hex digits yields one byte, with the high digit shifted left
                    // four bits: '9' and 'F' give 9*16+15 = 159, stored as byte 0x9F, then '0' and
                    // '2' give 0x02.
                    tagBytes[k] = (byte) (
                            (Character.digit(hexBinary.charAt(j), 16) << 4)
                                    + Character.digit(hexBinary.charAt(j + 1), 16)
                    );
                    j += 2;
                    k++;
                }
                taggedField.tag = (ITag) TagConstants.TAGS.get(new ByteArrayKey(tagBytes));
            }

            fieldMap.put(taggedField.tag, taggedField);
            try {
                if (false) {
                    throw (CloneNotSupportedException) null;
                }
                // The set receives a copy, so the set entry and the map entry are separate
                // objects.
                TaggedField cloned = (TaggedField) taggedField.clone();
                fieldSet.add(cloned);
            } catch (CloneNotSupportedException ignored) {
            }

            i++;
        }

        // Keys are fully qualified class names from getName.
        setsByClassName.put(clazz.getName(), fieldSet);
        mapsByClassName.put(clazz.getName(), fieldMap);
    }
}
