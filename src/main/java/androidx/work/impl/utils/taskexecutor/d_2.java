/*
 * Supplies two executors: a() posts runnables to a Handler on the main looper, while b() returns
 * the t_2 built around the constructor's background executor, and c(runnable) goes through b_2.a
 * to that same t_2.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.t_2;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link c_2} that posts main thread work to a {@link Handler}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class d_2 implements c_2 {

    final Handler b = new Handler(Looper.getMainLooper());
    private final Executor c = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the command on the main thread, so it runs later, even when the
            // caller is already on that thread.
            d_2.this.b.post(command);
        }
    };
    private final t_2 a;

    public d_2(@NonNull Executor backgroundExecutor) {
        a = new t_2(backgroundExecutor);
    }

    @Override
    @NonNull
    public Executor a() {
        return c;
    }

    @Override
    public void c(Runnable runnable) {
        b_2.a(this, runnable);
    }

    @Override
    @NonNull
    public t_2 b() {
        return a;
    }
}
