/*
 * Keeps a ring of 20 reusable AuthAction records for recent operations. beginOperation claims the
 * next slot, resets and fills it, and returns a cookie whose low byte is the slot index and whose
 * higher bits come from a running generation counter. failOperation, endOperation and
 * completeOperation use that cookie to find the slot again, and act only while the slot still
 * carries the same id. All slot access happens under the operations array's monitor, so the index,
 * the generation and each record's fields change together.
 */
package com.norsavia.securestorage.database;

import java.util.ArrayList;

public final class OperationLog {
    static final int MAX_OPERATIONS = 20;

    public final AuthAction[] operations = new AuthAction[MAX_OPERATIONS];
    public int index;
    public int generation;

    public final int beginOperation(String sql, String kind2, Object[] flags) {
        synchronized (operations) {
            // The slot after the last used one is taken, wrapping at the end: with index 19 the
            // next is (19 + 1) % 20 = 0, so the oldest record is overwritten. Since index starts
            // at 0, the first call fills slot 1.
            int index = (this.index + 1) % MAX_OPERATIONS;
            AuthAction operation = operations[index];
            if (operation == null) {
                operation = new AuthAction();
                operations[index] = operation;
            } else {
                // A recycled record is cleared so that state from its earlier operation does not
                // show through, including args when this call passes no flags.
                operation.done = false;
                operation.exception = null;
                if (operation.args != null) {
                    operation.args.clear();
                }
            }
            operation.startTime = System.currentTimeMillis();
            operation.owner = sql;
            operation.name = kind2;

            if (flags != null) {
                if (operation.args == null) {
                    operation.args = new ArrayList<Object>();
                } else {
                    operation.args.clear();
                }
                for (int i = 0; i < flags.length; i++) {
                    final Object arg = flags[i];
                    if (arg != null && arg instanceof byte[]) {
                        // Byte arrays are stored as a placeholder, not the real array.
                        operation.args.add(SQLiteConnection.createBlobPlaceholder());
                    } else {
                        operation.args.add(arg);
                    }
                }
            }
            // Shifting the generation by 8 bits leaves room for any slot index below 256.
            // Generation 2 and slot 5 give (2 << 8) | 5 = 517, and 517 & 0xff gives back 5.
            operation.id = ((generation++) << Byte.SIZE) | index;
            this.index = index;
            return operation.id;
        }
    }

    public final void failOperation(int cookie, RuntimeException ex) {
        synchronized (operations) {
            AuthAction operation = operations[cookie & 0xff];
            // A mismatch means a later beginOperation reused the slot, so a stale cookie changes
            // nothing.
            if (operation.id != cookie) {
                operation = null;
            }
            if (operation != null) {
                operation.exception = ex;
            }
        }
    }

    public final boolean endOperation(int cookie) {
        synchronized (operations) {
            AuthAction operation = operations[cookie & 0xff];
            if (operation.id != cookie) {
                operation = null;
            }
            if (operation != null) {
                operation.endTime = System.currentTimeMillis();
                operation.done = true;
            }
        }
        return false;
    }

    public final void completeOperation(int cookie) {
        synchronized (operations) {
            AuthAction operation = operations[cookie & 0xff];
            if (operation.id != cookie) {
                operation = null;
            }
            if (operation != null) {
                operation.endTime = System.currentTimeMillis();
                operation.done = true;
            }
        }
    }
}
