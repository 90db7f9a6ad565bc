package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;

/**
 * Utils to use with the task executor.
 */
public final class b_2 {

    /**
     * Executes the Runnable on the executor returned by {@link c_2#b()}.
     */
    public static void a(
            c_2 taskExecutor, @NonNull Runnable runnable) {
        // Always goes to the background executor from b(), never to the main-thread one.
        taskExecutor.b().execute(runnable);
    }
}
