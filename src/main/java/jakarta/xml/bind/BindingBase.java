/*
 * An empty abstract Serializable base whose serialVersionUID is fixed for stable serialized form.
 */
package jakarta.xml.bind;

import java.io.Serializable;

public abstract class BindingBase implements Serializable {

    private static final long serialVersionUID = 1L;

}
