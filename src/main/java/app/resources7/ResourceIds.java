package app.resources7;

/**
 * Identificadores de recursos de la aplicación.
 */
public final class ResourceIds {

    private ResourceIds() {}

    public static final class Id {
        /**
         * Not final, so callers read this field at run time instead of copying the value.
         */
        public static int resourceId = 0x7f0b09a2;

        private Id() {}
    }
}
