/*
 * Component factory whose create ignores the container and returns a newly built l_2 with no
 * arguments.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.l_2;

public final class LocalModelFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new l_2();
  }
}
