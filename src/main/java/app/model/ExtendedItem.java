/*
 * File model that adds details info and a nullable boxed rate to BaseFile.
 */
package app.model;

import app.nfc.file.BaseFile;
import nfc.DetailsInfo;

public final class ExtendedItem extends BaseFile {
    private static final long serialVersionUID = -7050737312961921452L;
    public DetailsInfo details;
    public Float rate;
}
