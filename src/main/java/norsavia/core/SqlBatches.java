package norsavia.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The SqlBatches class splits query arguments into batches that fit the SQLite variable limit.
 */
public abstract class SqlBatches {

	/**
	 * Runs the query for the arguments in batches of at most 999 and combines the results.
	 *
	 * @param array
	 *            query arguments
	 * @param generator
	 *            defines SQL query
	 * @return the combined results of all batches
	 */
	public static ClosableIterator queryInBatches(String[] array,
										   BatchQuery generator) {
		// An array of exactly 999 takes the batched path and produces one batch of 999. A null
		// array throws NullPointerException.
		if (array.length < 999) {
			return generator.query(array);
		}
		// SQLITE_MAX_VARIABLE_NUMBER is 999
		final int BATCH_SIZE = 999;
		// Example: 2500 arguments give lastBatchSize 502 and batchCount 3, covering [0,999),
		// [999,1998) and [1998,2500).
		int lastBatchSize = array.length % BATCH_SIZE;
        int batchCount = array.length / BATCH_SIZE + (lastBatchSize > 0 ? 1 : 0);
        String[][] batches = new String[batchCount][];
        for (int i = 0; i < (lastBatchSize > 0 ? batchCount - 1 : batchCount); ++i) {
            batches[i] = Arrays.copyOfRange(array, i * BATCH_SIZE, i * BATCH_SIZE + BATCH_SIZE);
        }

        if (lastBatchSize > 0) {
            int i = batchCount - 1;
            batches[i] = Arrays.copyOfRange(array, i * BATCH_SIZE, i * BATCH_SIZE + lastBatchSize);
        }

        ArrayList<ClosableIterator> iterators = new ArrayList<ClosableIterator>(batchCount);
        for (String[] sublist : batches) {
            // All batches are queried at once, before the combined iterator is returned.
            iterators.add(generator.query(sublist));
        }

        return new CompositeIterator(iterators);
    }

	/**
	 * Builds a comma-separated list of '?' placeholders.
	 *
	 * @param size
	 *            number of placeholders
	 * @return the placeholder list
	 */
    public static String placeholders(int size) {
        // A size of 3 gives "?, ?, ?". A negative size passes these checks and yields a single
        // "?".
        if (size > 999/*SQLITE_MAX_VARIABLE_NUMBER*/) {
            throw new IllegalArgumentException(String.format("%d is greater than %d (SQLITE_MAX_VARIABLE_NUMBER)", size, 999));
        }
        if (size == 0){
            return "";
        }
        if (size == 1){
            return "?";
        }
        StringBuilder result = new StringBuilder();
        result.append('?');
        for (int i = 1; i < size; i++) {
            result.append(", ?");
        }
        return result.toString();
    }

}
