/*
 * Collects through setOf the set of components the container holds for e_2.a_2, the type
 * ModelSourceFactory builds, and wraps it in a new e_2.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class ModelManagerFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    Set set = container.setOf(com.google.mlkit.common.model.e_2.a_2.class);
    return new com.google.mlkit.common.model.e_2(set);
  }
}
