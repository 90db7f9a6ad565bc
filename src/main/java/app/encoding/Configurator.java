/*
 * Single callback that receives an EncoderConfigBuilder and registers encoders on it.
 */
package app.encoding;

import androidx.annotation.NonNull;

public interface Configurator {
  void configure(@NonNull EncoderConfigBuilder<?> builder);
}
