/*
 * Wraps a Tink KeyData together with its output prefix type. It decides once, at construction,
 * whether the key material counts as secret, and hasSecret returns that stored flag.
 */
package app.crypto3;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.proto.KeyData;
import app.crypto3.TinkKey;

import meta.annotations.Container;

@Container
public final class KeyDataWrapper
        implements TinkKey {

    private final KeyData keyData;
    private final KeyTemplate.OutputPrefixType options;
    private final boolean secret;

    public KeyDataWrapper(final KeyData keyData,
                          final KeyTemplate.OutputPrefixType opt) {
        // Reads keyData before storing anything, so a null keyData fails here with
        // NullPointerException.
        secret = isSecretMaterial(keyData);
        this.keyData = keyData;
        options = opt;
    }

    /**
     * True for UNKNOWN_KEYMATERIAL, SYMMETRIC and ASYMMETRIC_PRIVATE and false for any other type,
     * such as ASYMMETRIC_PUBLIC, so an unknown material type is treated as secret.
     */
    private static boolean isSecretMaterial(KeyData keyData) {
        return keyData.getKeyMaterialType() == KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL ||
                keyData.getKeyMaterialType() == KeyData.KeyMaterialType.SYMMETRIC ||
                keyData.getKeyMaterialType() == KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public boolean hasSecret() {
        return secret;
    }

    @Override
    public KeyTemplate getKeyTemplate() {
        throw new UnsupportedOperationException();
    }

    public KeyTemplate.OutputPrefixType getOptions() {
        return options;
    }

    public KeyData getKeyData() {
        return keyData;
    }

}
