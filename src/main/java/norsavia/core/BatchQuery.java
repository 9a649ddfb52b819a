package norsavia.core;

/**
 * The BatchQuery interface executes the query request.
 */
public interface BatchQuery {
    /**
     * Executes the query request.
     * @param sublist batch of query arguments
     * @return the query result
     */
    ClosableIterator query(String[] sublist);
}
