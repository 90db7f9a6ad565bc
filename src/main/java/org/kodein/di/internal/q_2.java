/*
 * Declares an empty final class that has no fields or methods.
 */
package org.kodein.di.internal;

public final class q_2 {
}
