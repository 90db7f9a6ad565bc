package app.encoding;

import androidx.annotation.O_2;

import com.google.firebase.encoders.d_2;
import com.google.firebase.encoders.f_2;

/**
 * T is the implementing builder type, so each register call returns it for chaining.
 */
public interface EncoderConfigBuilder<T extends EncoderConfigBuilder<T>> {

    @O_2
    <U> T registerEncoder(@O_2 Class<U> cls, @O_2 f_2<? super U> objectEncoder);

    @O_2
    <U> T registerValueEncoder(@O_2 Class<U> cls, @O_2 d_2<? super U> valueEncoder);
}
