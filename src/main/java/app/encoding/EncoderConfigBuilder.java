/*
 * Self-typed builder: both registration methods return T, the concrete builder type, so
 * registrations for different classes can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.d_2;
import com.google.firebase.encoders.f_2;

public interface EncoderConfigBuilder<T extends EncoderConfigBuilder<T>> {

    @NonNull
    <U> T registerEncoder(@NonNull Class<U> cls, @NonNull f_2<? super U> objectEncoder);

    @NonNull
    <U> T registerValueEncoder(@NonNull Class<U> cls, @NonNull d_2<? super U> valueEncoder);
}
