/*
 * Calls a static method in each of the daead, hybrid, prf, signature and streamingaead Tink
 * packages when the class first loads, through registerDeprecated, which delegates to registerAll.
 * The three template fields are set first, because static fields and the static block run in
 * textual order. If a call fails while the class loads, the class is left uninitialised, and later
 * uses of it fail.
 */
package app.crypto2;

import com.google.crypto.tink.hybrid.c_2;
import com.google.crypto.tink.prf.l_2;
import com.google.crypto.tink.proto.G2_2;
import com.google.crypto.tink.signature.y_2;
import com.google.crypto.tink.streamingaead.f_2;

import java.security.GeneralSecurityException;

/**
 * Registro central de Tink.
 */
public final class TinkRegistry {

    /**
     * Configuraciones por defecto (obsoletas).
     */
    @Deprecated
    public static final G2_2 DEPRECATED_TEMPLATE_1 = G2_2.M4();
    /**
     * Built the same way as the template above it, by calling G2_2.M4().
     */
    @Deprecated
    public static final G2_2 DEPRECATED_TEMPLATE_2 = G2_2.M4();
    @Deprecated
    public static final G2_2 DEPRECATED_TEMPLATE_3 = G2_2.M4();

    static {
        // Any static method call loads the class first, so a direct call to registerAll repeats
        // the whole call sequence after this block has already run it.
        try {
            registerDeprecated();
        } catch (final GeneralSecurityException exception) {
            // A static initializer cannot throw a checked exception, so the
            // GeneralSecurityException is wrapped in this unchecked error.
            throw new ExceptionInInitializerError(exception);
        }
    }

    private TinkRegistry() {
        // clase utilitaria
    }

    /**
     * Método deprecado equivalente a {@link #registerAll()}.
     */
    @Deprecated
    public static void registerDeprecated() throws GeneralSecurityException {
        registerAll();
    }

    /**
     * Registra las primitivas de Tink.
     */
    public static void registerAll() throws GeneralSecurityException {
        // The calls run in this order, and the first GeneralSecurityException stops the rest and
        // goes to the caller.
        com.google.crypto.tink.daead.b_2.b();
        c_2.b();
        l_2.a();
        y_2.b();
        f_2.b();
    }
}
