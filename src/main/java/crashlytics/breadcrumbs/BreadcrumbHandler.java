package crashlytics.breadcrumbs;

import androidx.annotation.O_2;

public interface BreadcrumbHandler {
    void onBreadcrumb(@O_2 String str);
}
