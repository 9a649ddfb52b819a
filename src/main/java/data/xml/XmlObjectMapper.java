/*
 * Adds only a constructor that forwards its three arguments unchanged to w_2, plus a fixed
 * serialization version id.
 */
package data.xml;

import com.fasterxml.jackson.core.g_2;
import com.fasterxml.jackson.dataformat.xml.deser.f_2;
import com.fasterxml.jackson.dataformat.xml.ser.h_2;

import app.intents.w_2;

public final class XmlObjectMapper extends w_2 {
    private static final long serialVersionUID = 1;

    public XmlObjectMapper(g_2 jf, h_2 sp, f_2 dp) {
        super(jf, sp, dp);
    }
}
