/*
 * Adds a single boolean method, P, to the standard Executor contract.
 */
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {

    boolean P();
}
