package app.xml.datatype;

import com.ctc.wstx.shaded.msv.relaxng_datatype.DatatypeLibrary;
import com.ctc.wstx.shaded.msv.relaxng_datatype.DatatypeLibraryFactory;

/**
 * Implements both the datatype library and its factory in one type.
 */
public final class DatatypeLibraryAdapter implements DatatypeLibrary, DatatypeLibraryFactory {
}
