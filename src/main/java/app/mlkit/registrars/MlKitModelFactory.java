/*
 * Component factory that builds a model e_2, passing its constructor what the container's a method
 * returns for the k_2 class.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.k_2;

public final class MlKitModelFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.sdkinternal.model.e_2(container.a(k_2.class));
  }
}
