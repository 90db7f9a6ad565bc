package app.encoding;

import androidx.annotation.O_2;

public interface Configurator {
  /**
   * Implementations add their encoders by calling the register methods on builder.
   */
  void configure(@O_2 EncoderConfigBuilder<?> builder);
}
