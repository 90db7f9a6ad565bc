/*
 * Value key that pairs a component name with an integer id; equality and hashing use both fields,
 * so it can key hash maps.
 */
package activity.tracking;

public class ComponentIdentity {
    private final String componentName;
    private final int uniqueId;

    public ComponentIdentity(String componentName, int uniqueId) {
        this.componentName = componentName;
        this.uniqueId = uniqueId;
    }

    public String getComponentName() {
        return componentName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // ComponentIdentity.
        if (o == null || getClass() != o.getClass()) return false;

        ComponentIdentity that = (ComponentIdentity) o;
        return uniqueId == that.uniqueId &&
                (componentName != null ? componentName.equals(that.componentName)
                        : that.componentName == null);
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0. For example, a name with hash 10 and id 3 gives 31*10+3 = 313,
        // and equal objects always give equal hashes.
        int result = componentName != null ? componentName.hashCode() : 0;
        result = 31 * result + uniqueId;
        return result;
    }

    @Override
    public String toString() {
        return "ComponentIdentity{" +
                "componentName='" + componentName + '\'' +
                ", uniqueId=" + uniqueId +
                '}';
    }
}
