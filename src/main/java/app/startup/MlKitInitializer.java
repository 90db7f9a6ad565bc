package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.k_2;

/**
 * Static entry point only; the private constructor keeps it from being instantiated.
 */
public class MlKitInitializer {

    private MlKitInitializer() {
    }

    /**
     * Hands the context to the ML Kit common SDK.
     */
    public static void initialize(@NonNull Context context) {
        k_2.h(context);
    }
}
