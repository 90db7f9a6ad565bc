package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * Only for use inside the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface c_2 {

    /**
     * @return an {@link Executor} that is hooked onto the main thread
     */
    @NonNull
    Executor a();

    /**
     * Executes the given {@link Runnable} on the executor returned by {@link #b()}.
     */
    void c(@NonNull Runnable runnable);

    /**
     * @return the executor that background work is submitted to
     */
    @NonNull
    a_2 b();
}
