/*
 * Builds an activity's ComponentIdentity from its component class name and the instance's identity
 * hash, so repeated calls for one instance give equal keys.
 */
package activity.tracking;

import android.app.Activity;
import android.content.ComponentName;

public class ActivityIdentityProvider implements ActivityIdentifier<Activity> {
    @Override
    public ComponentIdentity identify(Activity activity) {
        ComponentName component = activity.getComponentName();
        return new ComponentIdentity(component.getClassName(),
                System.identityHashCode(activity));
    }
}
