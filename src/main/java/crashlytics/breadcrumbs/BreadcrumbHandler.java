/*
 * Callback that receives each breadcrumb as a non-null string.
 */
package crashlytics.breadcrumbs;

import androidx.annotation.NonNull;

public interface BreadcrumbHandler {
    void onBreadcrumb(@NonNull String str);
}
