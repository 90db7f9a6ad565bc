/*
 * Accepts a handler, which may be null, for breadcrumb events.
 */
package crashlytics.breadcrumbs;

import androidx.annotation.Nullable;

public interface BreadcrumbRegistrar {
    void registerHandler(@Nullable BreadcrumbHandler breadcrumbHandler);
}
