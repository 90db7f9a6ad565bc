/*
 * Component factory building an internal model j_2 from what the container's a method returns for
 * the k_2 class.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.k_2;

public final class ModelRegistrarFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.internal.model.j_2(container.a(k_2.class));
  }
}
