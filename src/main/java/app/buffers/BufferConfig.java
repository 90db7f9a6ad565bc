/*
 * Groups fixed sizes and flags as compile-time constants in BufferDefaults, so javac copies each
 * value into its callers and a change here needs those callers recompiled. 1024 and 256 each
 * appear under two names, and INSTANCE is created when BufferDefaults initializes.
 */
package app.buffers;

import org.jetbrains.annotations.NotNull;

public final class BufferConfig {
    public static final class BufferDefaults {
        public static final boolean enabledFlag = true;
        public static final int bufferSize1K = 1024;
        public static final int bufferSize256A = 256;
        public static final long zeroLong = 0L;
        public static final int bufferSize256B = 256;
        public static final int bufferSize10K = 10240;
        public static final int bufferSize128 = 128;
        public static final int bufferSize1KB = 1024;
        @NotNull
        public static final BufferDefaults INSTANCE = new BufferDefaults();

        private BufferDefaults() {}
    }
}
