/*
 * Tries a list of barcode readers on one BinaryBitmap and returns the first result. setHints
 * stores the hints and builds that list from the POSSIBLE_FORMATS and TRY_HARDER hints.
 * decodeInternal walks the list in order and passes the stored hints to each reader. decode calls
 * both, so every decode rebuilds the readers, while calling decodeInternal alone reuses the list
 * from the last setHints.
 */
package app.barcode2;

import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;

import app.barcode3.MaxiCodeReader;
import app.qr.decode.QrCodeReader;

import com.google.zxing.aztec.AztecReader;
import com.google.zxing.pdf417.PDF417Reader;

import datamatrix.DataMatrixReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
  public static final Reader[] EMPTY_READERS = new Reader[0];
  public Map hints;
  public Reader[] readers;

  @Override
  public final Result2 decode(BinaryBitmap binaryBitmap, Map map) throws NotFoundException {
    setHints(map);
    return decodeInternal(binaryBitmap);
  }

  /**
   * Calls reset on each reader in the current list, and does nothing before the first setHints.
   */
  @Override
  public final void reset() {
    Reader[] available = readers;
    if (available != null) {
      for (Reader available2 : available) {
        available2.reset();
      }
    }
  }

  public final void setHints(Map map) {
    Collection collection;
    this.hints = map;
    // TRY_HARDER counts as set whenever the key is present, whatever its value.
    boolean z = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
    if (map == null) {
      collection = null;
    } else {
      collection = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
    }
    ArrayList arrayList = new ArrayList();
    if (collection != null) {
      // z2 is true when any of these eleven linear formats is requested; a single vl.k_2 reader is
      // added for all of them.
      boolean z2 = collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED);
      // One-dimensional formats go first unless the caller asked to try harder
      if (z2 && !z) {
        arrayList.add(new vl.k_2(0, map));
      }
      if (collection.contains(BarcodeFormat.QR_CODE)) {
        arrayList.add(new QrCodeReader());
      }
      if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
        arrayList.add(new DataMatrixReader());
      }
      if (collection.contains(BarcodeFormat.AZTEC)) {
        arrayList.add(new AztecReader());
      }
      if (collection.contains(BarcodeFormat.PDF_417)) {
        arrayList.add(new PDF417Reader());
      }
      if (collection.contains(BarcodeFormat.MAXICODE)) {
        arrayList.add(new MaxiCodeReader());
      }
      // With TRY_HARDER the same reader is added last instead, after the two-dimensional readers.
      if (z2 && z) {
        arrayList.add(new vl.k_2(0, map));
      }
    }
    // Every reader is added when the map is null, has no POSSIBLE_FORMATS entry, or names none of
    // the checked formats. TRY_HARDER again moves vl.k_2 from first place to last.
    if (arrayList.isEmpty()) {
      if (!z) {
        arrayList.add(new vl.k_2(0, map));
      }
      arrayList.add(new QrCodeReader());
      arrayList.add(new DataMatrixReader());
      arrayList.add(new AztecReader());
      arrayList.add(new PDF417Reader());
      arrayList.add(new MaxiCodeReader());
      if (z) {
        arrayList.add(new vl.k_2(0, map));
      }
    }
    this.readers = (Reader[]) arrayList.toArray(EMPTY_READERS);
  }

  public final Result2 decodeInternal(BinaryBitmap binaryBitmap) throws NotFoundException {
    Reader[] available = readers;
    if (available != null) {
      for (Reader available2 : available) {
        // A ReaderException from one reader only moves on to the next. The first reader that
        // returns wins, so the order of the list sets priority.
        try {
          return available2.decode(binaryBitmap, hints);
        } catch (ReaderException unused) {
        }
      }
    }
    // Reached when no reader succeeded or when setHints was never called.
    throw NotFoundException.q;
  }
}
