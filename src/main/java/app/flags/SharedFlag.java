/*
 * Holds one process-wide on/off switch that starts off, since a boolean field defaults to false;
 * volatile makes each write visible to threads reading it.
 */
package app.flags;

public class SharedFlag {

    private volatile boolean enabled;

    private static SharedFlag instance = new SharedFlag();

    private SharedFlag() { }

    public static SharedFlag getInstance() {
        return instance;
    }

    public void disable() {
        this.enabled = false;
    }

    public void enable() {
        this.enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
