/*
 * Registrar that never keeps the handler it is given. Each call only passes a fixed
 * could-not-register message to f_2.f().b.
 */
package crashlytics.breadcrumbs;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.f_2;

public class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override // BreadcrumbRegistrar
    public void registerHandler(@Nullable BreadcrumbHandler breadcrumbHandler) {
        f_2.f().b("Could not register handler for breadcrumbs events.");
    }
}
