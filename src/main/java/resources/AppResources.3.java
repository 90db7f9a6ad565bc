package resources;

/**
 * Holder for constants only; it cannot be instantiated.
 */
public final class AppResources {

    private AppResources() {
        // Private constructor to prevent instantiation
    }

    /**
     * Class for resource IDs
     */
    public static final class ResourceIds {
        private ResourceIds() {
            // Private constructor to prevent instantiation
        }

        /**
         * Resource ID generated during build
         */
        public static int resourceId = 2131429797;
    }
}
