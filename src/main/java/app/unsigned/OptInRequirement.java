/*
 * Applies only to annotation classes, and RequiresOptIn at its default ERROR level turns Kotlin
 * use without an opt-in into a compile error. It has class-file retention only and is available
 * from Kotlin API 1.8.
 */
package app.unsigned;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@RequiresOptIn
@SinceKotlin(version = "1.8")
public @interface OptInRequirement {
}
