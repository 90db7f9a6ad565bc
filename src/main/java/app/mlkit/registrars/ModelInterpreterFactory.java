/*
 * Component factory that builds the nested c_2.a_2 type from what the container's a method returns
 * for the sdkinternal a_2 class.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelInterpreterFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.sdkinternal.c_2.a_2(
        container.a(com.google.mlkit.common.sdkinternal.a_2.class));
  }
}
