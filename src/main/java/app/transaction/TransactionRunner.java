/*
 * Declares execute, which takes a Work producing some type T and returns T.
 */
package app.transaction;

import androidx.annotation.o0_2;

@o0_2
public interface TransactionRunner {

    <T> T execute(Work<T> work);

    interface Work<T> {
        T run();
    }

}
