/*
 * Component factory whose create builds a new f_2, passing it what the container's e method
 * returns for the l_2 class.
 */
package app.mlkit.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.l_2;

public final class DownloadManagerFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.sdkinternal.f_2(container.e(l_2.class));
  }
}
