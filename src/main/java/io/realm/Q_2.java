/*
 * Compares values with equals, treating two nulls as equal.
 */
package io.realm;

class Q_2<K, V> extends J_2<K, V> {
    @Override
    protected boolean a(@k5.m_2 V o1, @k5.m_2 V o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }
}
