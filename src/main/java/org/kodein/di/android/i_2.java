/*
 * Declares an empty final class that has no fields or methods.
 */
package org.kodein.di.android;

public final class i_2 {
}
