/*
 * Describes one annotated field for parsing: the reflected Field, its resolved tag, and the
 * annotation's format, size, index, date standard and hex flag. Ordering and equality both depend
 * on index alone.
 */
package nfc2;

import java.lang.reflect.Field;

import ru.telvoro.nfc.iso7816emv.ITag;

public final class TaggedField implements Comparable, Cloneable {

    public boolean unusedFlag;

    public boolean readHexa;

    public String format;

    public Field field;

    public ITag tag;

    public int size;

    public int index;

    public int dateStandard;

    /**
     * Copies every field except unusedFlag, which stays false in the copy; format gets a new
     * String, while field and tag are shared with the original.
     */
    @Override
    public final Object clone() {
        TaggedField cloned = new TaggedField();
        cloned.dateStandard = this.dateStandard;
        cloned.field = this.field;
        cloned.format = new String(this.format);
        cloned.index = this.index;
        cloned.readHexa = this.readHexa;
        cloned.size = this.size;
        cloned.tag = this.tag;
        return cloned;
    }

    @Override
    public final int compareTo(Object obj) {
        TaggedField other = (TaggedField) obj;
        return Integer.valueOf(this.index).compareTo(other.index);
    }

    /**
     * Like compareTo, equality looks only at index, so two fields with different tags but the same
     * index count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TaggedField && this.index == ((TaggedField) obj).index;
    }
}
