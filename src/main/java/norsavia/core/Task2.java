/*
 * Single-method contract: implementers do their work in run().
 */
package norsavia.core;

public interface Task2 {
    void run();
}
