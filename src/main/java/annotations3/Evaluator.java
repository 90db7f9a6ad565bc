/*
 * Strategy that turns one annotation of type A, plus a value, into a Permission.
 */
package annotations3;

import androidx.annotation.NonNull;
import java.lang.annotation.Annotation;

public interface Evaluator<A extends Annotation> {
    @NonNull
    Permission evaluate(@NonNull A annotation, Object value);
}
