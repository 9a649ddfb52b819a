package app.xml.datatype;

import com.ctc.wstx.shaded.msv.relaxng_datatype.DatatypeLibrary;
import com.ctc.wstx.shaded.msv.relaxng_datatype.DatatypeLibraryFactory;
import com.ctc.wstx.shaded.msv_core.datatype.xsd.ngimpl.DataTypeLibraryImpl;

/**
 * Implements both the datatype library and its factory in one type, with the XML Schema datatypes
 * of the woodstox-bundled MSV library.
 */
public final class DatatypeLibraryAdapter extends DataTypeLibraryImpl implements DatatypeLibrary, DatatypeLibraryFactory {
}
