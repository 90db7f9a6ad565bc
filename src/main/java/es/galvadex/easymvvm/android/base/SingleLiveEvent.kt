/*
 * LiveData that hands each value to an observer at most once. setValue raises an atomic pending
 * flag, and the wrapped observer forwards a value only if it can clear that flag, so replay on
 * re-subscription delivers nothing.
 */
package es.galvadex.easymvvm.android.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * Observers are only notified after a new value has been set explicitly.
 */
class SingleLiveEvent<T: Any?> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {

        // With several observers, only the first to clear the flag gets each value.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches synchronously. postValue ends in
        // setValue, so it is covered too.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits a null value to the observer.
     */
    @MainThread
    fun clearValue() {
        setValue(null)
    }
}
