/*
 * Four outcomes an Evaluator can return; compareTo follows the declared order.
 */
package annotations3;

public enum Permission {
    ALWAYS, UNKNOWN, MAYBE, NEVER;
}
