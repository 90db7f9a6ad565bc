package crashlytics.breadcrumbs;

import androidx.annotation.Q_2;

public interface BreadcrumbRegistrar {
    void registerHandler(@Q_2 BreadcrumbHandler breadcrumbHandler);
}
