package app.serial.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class-level mapping settings; subclasses inherit them unless they declare their own.
 */
@Retention(RetentionPolicy.RUNTIME) // .class
@Target({ElementType.TYPE}) // Valor anotável
@Inherited // --> Transfere o valor para as sub-classes caso a superclasse tenha essa anotação
public @interface NamingPolicyAnnotation {
    String value() default "";

    String name() default "";

    boolean embedded() default false;

    // NO_POLICY is the default when no policy is given.
    NamingPolicy fieldNamingPolicy() default NamingPolicy.NO_POLICY;
}
