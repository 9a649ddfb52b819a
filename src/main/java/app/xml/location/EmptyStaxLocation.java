package app.xml.location;

import org.codehaus.stax2.XMLStreamLocation2;

/**
 * An implementation similar to {@link javax.xml.stream.Location} but that does
 * not contain any positional information. It can be used when location
 * information should not be reported, but where an implementation of Location
 * is still expected.
 */
public final class EmptyStaxLocation 
    implements java.io.Serializable, XMLStreamLocation2
{
	private static final long serialVersionUID = 1L;
	
    public final static int NONE = 0;

    /**
     * String description is lazily constructed, so let's keep reference to it
     * once created.
     */
    public transient String mDesc;

    /**
     * Offset, column and line are all -1, the StAX value for a position that is not available.
     */
    @Override
    public int getCharacterOffset() { return -1; }

    @Override
    public int getColumnNumber() { return -1; }

    @Override
    public int getLineNumber() { return -1; }

    @Override
    public String getPublicId() { return ""; }

    @Override
    public String getSystemId() { return ""; }

    // There is no enclosing location.
    @Override
    public XMLStreamLocation2 getContext() { return null; }

    @Override
    public boolean equals(Object o) {
        // Two instances are compared only on public and system id, and both are always "", so any
        // two instances are equal.
        if (!(o instanceof EmptyStaxLocation)) {
            return false;
        }
        EmptyStaxLocation other = (EmptyStaxLocation) o;
        if (!getPublicId().equals(other.getPublicId())) return false;
        return (getSystemId().equals(other.getSystemId()));
    }

    @Override
    public int hashCode() {
        // NONE ^ NONE is 0, so this is (0 << 3) | 8 = 8 for every instance, which keeps it
        // consistent with equals.
        return ((NONE ^ NONE) << 3) | 8;
    }

    @Override
    public String toString()
    {
        // mDesc is transient, so it is null after deserialization and gets rebuilt here as
        // [row,col,system-id]: [-1,-1,""].
        if (mDesc == null) {
            StringBuilder sb = new StringBuilder(80);
            sb.append("[row,col,system-id]: [");
            sb.append(getLineNumber());
            sb.append(',');
            sb.append(getColumnNumber());
            sb.append(",\"");
            sb.append(getSystemId());
            sb.append("\"]");
            mDesc = sb.toString();
        }
        return mDesc;
    }
}
