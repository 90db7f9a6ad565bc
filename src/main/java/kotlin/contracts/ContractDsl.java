/*
 * Marker annotation for the contract builder types, recorded in compiled class files but not kept
 * for reflection at runtime under class retention.
 */
package kotlin.contracts;

import app.annotations2.AnnotationRetention;
import app.annotations2.AnnotationRetentionHint;
import app.annotations2.ApiMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.c0_2;

@ApiMarker
@Retention(RetentionPolicy.CLASS)
@AnnotationRetentionHint(AnnotationRetention.BINARY)
@Documented
@SinceKotlin(version = "1.3")
@c0_2
public @interface ContractDsl {
}
