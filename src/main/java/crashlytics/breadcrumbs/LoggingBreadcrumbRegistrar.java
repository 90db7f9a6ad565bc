package crashlytics.breadcrumbs;

import androidx.annotation.Q_2;

import com.google.firebase.crashlytics.internal.f_2;

public class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override // BreadcrumbRegistrar
    public void registerHandler(@Q_2 BreadcrumbHandler breadcrumbHandler) {
        f_2.f().b("Could not register handler for breadcrumbs events.");
    }
}
