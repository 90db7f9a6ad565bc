package app.crypto2;

import com.google.crypto.tink.O_2;
import com.google.crypto.tink.config.internal.c_2;

import java.security.GeneralSecurityException;

/**
 * Delega en la configuración interna de Tink.
 */
public final class TinkInitializer {

    /**
     * Holds only static members.
     */
    private TinkInitializer() {
        // evitar instanciaciones
    }

    /**
     * Propagates any GeneralSecurityException to the caller.
     */
    public static void initialize() throws GeneralSecurityException {
        O_2.J();
    }

    public static boolean isInitialized() {
        return c_2.e();
    }
}
