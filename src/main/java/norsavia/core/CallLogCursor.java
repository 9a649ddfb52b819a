/*
 * Wraps a call log Cursor so it can be walked only forward. Column reads, close, deactivate,
 * requery and setExtras go to the wrapped cursor, while counting, positioning, observer and
 * notification methods throw UnsupportedOperationException. The constructor looks up the number
 * and country ISO column indexes once. moveToNext uses them when passThrough is false, reading
 * each row's number with its country ISO, or fallbackRegion when that column is absent. Callers
 * must rely on moveToNext's return value alone, since getCount, getPosition and isAfterLast are
 * unavailable.
 */
package norsavia.core;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;

import com.dorrarex.whocalls.multiregion.Region;

/**
 * Forward-only wrapper around a call log cursor.
 */
public final class CallLogCursor implements Cursor {

    /**
     * Closing, deactivating or requerying this wrapper acts directly on this cursor.
     */
    public final Cursor cursor;
    public final String fallbackRegion;
    /**
     * Set from whether the constructor's region is empty. When true, moveToNext returns as soon as
     * the wrapped cursor advances, without reading any column.
     */
    public final boolean passThrough;
    /**
     * Resolved by name once, at construction. getColumnIndex gives -1 for a missing column, and
     * moveToNext checks for that value on the country ISO column.
     */
    public final int numberColumn;
    public final int countryIsoColumn;

    public CallLogCursor(Cursor cursor) {
        this.cursor = cursor;
        String region = null;
        passThrough = StringUtils.isEmpty(region);
        numberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
        countryIsoColumn = cursor.getColumnIndex(CallLog.Calls.COUNTRY_ISO);
        fallbackRegion = region;
    }

    @Override
    public void close() {
        cursor.close();
    }

    @Override
    public void copyStringToBuffer(int index, CharArrayBuffer charArrayBuffer) {
        cursor.copyStringToBuffer(index, charArrayBuffer);
    }

    @Override
    public void deactivate() {
        cursor.deactivate();
    }

    @Override
    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public int getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }

    @Override
    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public String[] getColumnNames() {
        return cursor.getColumnNames();
    }

    @Override
    public int getCount() {
        // Counting is refused, as is every position query and move other than moveToNext, so the
        // wrapper can only be iterated forward from its current row.
        throw new UnsupportedOperationException("getCount is not supported");
    }

    @Override
    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    @Override
    public Bundle getExtras() {
        return cursor.getExtras();
    }

    @Override
    public float getFloat(int index) {
        return cursor.getFloat(index);
    }

    @Override
    public int getInt(int index) {
        return cursor.getInt(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public Uri getNotificationUri() {
        throw new UnsupportedOperationException("getNotificationUri is not supported");
    }

    @Override
    public int getPosition() {
        throw new UnsupportedOperationException("getPosition is not supported");
    }

    @Override
    public short getShort(int index) {
        return cursor.getShort(index);
    }

    @Override
    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public int getType(int index) {
        return cursor.getType(index);
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        throw new UnsupportedOperationException("getWantsAllOnMoveCalls is not supported");
    }

    @Override
    public boolean isAfterLast() {
        throw new UnsupportedOperationException("isAfterLast is not supported");
    }

    @Override
    public boolean isBeforeFirst() {
        throw new UnsupportedOperationException("isBeforeFirst is not supported");
    }

    @Override
    public boolean isClosed() {
        return cursor.isClosed();
    }

    @Override
    public boolean isFirst() {
        throw new UnsupportedOperationException("isFirst is not supported");
    }

    @Override
    public boolean isLast() {
        throw new UnsupportedOperationException("isLast is not supported");
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public boolean move(int offset) {
        throw new UnsupportedOperationException("move is not supported");
    }

    @Override
    public boolean moveToFirst() {
        throw new UnsupportedOperationException("moveToFirst is not supported");
    }

    @Override
    public boolean moveToLast() {
        throw new UnsupportedOperationException("moveToLast is not supported");
    }

    @Override
    public boolean moveToNext() {
        // Advances the wrapped cursor until a row is accepted. It returns false once that cursor
        // is exhausted, so an empty cursor yields false on the first call.
        while (cursor.moveToNext()) {
            if (passThrough) {
                return true;
            } else {
                String normalizedNumber = cursor.getString(numberColumn);
                // A country ISO index of -1 means the wrapped cursor lacks that column, so
                // fallbackRegion is used for every row instead.
                String currentRegion = countryIsoColumn == -1 ? fallbackRegion : cursor.getString(countryIsoColumn);
                if (normalizedNumber != null) {
                    // A recognised region gets the number normalised with that region's name;
                    // otherwise only the raw number is used. A null number skips both.
                    Region region = Region.valueOfOrNull(currentRegion);
                    if (region != null) {
                        new NormalizedPhoneNumber(normalizedNumber, NormalizedPhoneNumber.normalize(region.name(), normalizedNumber));
                    } else {
                        new NormalizedPhoneNumber(normalizedNumber);
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean moveToPosition(int position) {
        throw new UnsupportedOperationException("moveToPosition is not supported");
    }

    @Override
    public boolean moveToPrevious() {
        throw new UnsupportedOperationException("moveToPrevious is not supported");
    }

    @Override
    public void registerContentObserver(ContentObserver contentObserver) {
        // Content and data set observers can be neither registered nor unregistered on the
        // wrapper.
        throw new UnsupportedOperationException("registerContentObserver is not supported");
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException("registerDataSetObserver is not supported");
    }

    @Override
    public boolean requery() {
        return cursor.requery();
    }

    @Override
    public Bundle respond(Bundle extras) {
        // respond is refused rather than forwarded, so extras can be set but not exchanged.
        throw new UnsupportedOperationException("respond is not supported");
    }

    @Override
    public void setExtras(Bundle bundle) {
        cursor.setExtras(bundle);
    }

    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        throw new UnsupportedOperationException("setNotificationUri is not supported");
    }

    @Override
    public void unregisterContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException("unregisterContentObserver is not supported");
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException("unregisterDataSetObserver is not supported");
    }
}
