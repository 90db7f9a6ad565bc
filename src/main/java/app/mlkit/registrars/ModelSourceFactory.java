/*
 * Component factory that pairs the model a_2 class with the container's e result for j_2,
 * producing the e_2.a_2 type that ModelManagerFactory gathers.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelSourceFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.model.e_2.a_2(com.google.mlkit.common.model.a_2.class,
        container.e(com.google.mlkit.common.internal.model.j_2.class));
  }
}
