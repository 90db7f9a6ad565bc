/*
 * Component factory that ignores the container and returns whatever the static a_2.a() call gives
 * back.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class MlKitInitializerFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return com.google.mlkit.common.sdkinternal.a_2.a();
  }
}
