/*
 * Builds maps with String keys that are stored either in a plain Java map or in a native OsMap.
 * For the native case, a value class or a class name is turned into a key converter and a value
 * adapter chosen by element type. These are wrapped in a z_2 and then a T0_2.b_2, which is handed
 * to the superclass constructor. A Class first goes through p_2.e to choose between the model path
 * and the boxed-type path. A class name falls to the model path when it matches no boxed type
 * name.
 */
package io.realm;

import io.realm.internal.OsMap;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * A map with String keys, backed either by a plain map or by an {@link OsMap}.
 *
 * @param <V> the type of values in the map.
 */
public class Q0_2<V> extends T0_2<String, V> {

    public Q0_2() {}

    /**
     * Picks a value adapter by exact class identity, so a subclass or a primitive class such as
     * long.class matches nothing and reaches the exception. A single key converter is created up
     * front and shared by the adapter and the returned z_2.
     */
    private static <V> z_2<V> k(Class<V> elementClass, a_2 realm, OsMap map) {

        i1_2 keyConverter = new i1_2<>(realm, map, String.class, elementClass);
        j0_2 valueAdapter;

        // F0_2 gets its own adapter, L0_2, instead of the generic S_2.
        if (elementClass == F0_2.class) {
            valueAdapter = new L0_2<>(realm, map, keyConverter);
        } else if (elementClass == Long.class) {
            // S_2 takes the value class plus a U0_2.k_2 tag for the stored type. Long, Float,
            // Double, String, Boolean, Date, Decimal128, ObjectId, UUID and byte[] all use it.
            valueAdapter = new S_2<>(Long.class, realm, map, keyConverter, U0_2.k_2.LONG);
        } else if (elementClass == Float.class) {
            valueAdapter = new S_2<>(Float.class, realm, map, keyConverter, U0_2.k_2.FLOAT);
        } else if (elementClass == Double.class) {
            valueAdapter = new S_2<>(Double.class, realm, map, keyConverter, U0_2.k_2.DOUBLE);
        } else if (elementClass == String.class) {
            valueAdapter = new S_2<>(String.class, realm, map, keyConverter, U0_2.k_2.STRING);
        } else if (elementClass == Boolean.class) {
            valueAdapter = new S_2<>(Boolean.class, realm, map, keyConverter, U0_2.k_2.BOOLEAN);
        } else if (elementClass == Date.class) {
            valueAdapter = new S_2<>(Date.class, realm, map, keyConverter, U0_2.k_2.DATE);
        } else if (elementClass == Decimal128.class) {
            valueAdapter = new S_2<>(Decimal128.class, realm, map, keyConverter, U0_2.k_2.DECIMAL128);
        } else if (elementClass == Integer.class) {
            // Integer, Short and Byte each have a dedicated adapter class instead of an S_2 tag.
            valueAdapter = new Z_2<>(realm, map, keyConverter);
        } else if (elementClass == Short.class) {
            valueAdapter = new p1_2<>(realm, map, keyConverter);
        } else if (elementClass == Byte.class) {
            valueAdapter = new n_2<>(realm, map, keyConverter);
        } else if (elementClass == byte[].class) {
            // byte[] is the only case that passes an extra argument, a new io.realm.b_2, to S_2.
            valueAdapter = new S_2<>(byte[].class, realm, map, keyConverter, U0_2.k_2.BINARY, new io.realm.b_2<>());
        } else if (elementClass == ObjectId.class) {
            valueAdapter = new S_2<>(ObjectId.class, realm, map, keyConverter, U0_2.k_2.OBJECT_ID);
        } else if (elementClass == UUID.class) {
            valueAdapter = new S_2<>(UUID.class, realm, map, keyConverter, U0_2.k_2.UUID);
        } else {
            // Any class outside the list above fails here, but n sends classes for which p_2.e is
            // true to m before this method is reached.
            throw new IllegalArgumentException("Only Maps of RealmAny or one of the types that can be boxed inside RealmAny can be used.");
        }

        return new z_2<>(realm, valueAdapter, keyConverter);
    }

    /**
     * Mirrors k but matches canonical class names, and each branch builds its own key converter.
     * Unlike k, it never throws for an unknown type, because an unmatched name is handled as a
     * model class.
     */
    private static <V> z_2<V> l(String elementClassName, a_2 realm, OsMap map) {

        j0_2 valueAdapter;

        // Example: the name java.lang.Long equals Long.class.getCanonicalName() and takes the LONG
        // branch, while a bare Long matches no branch and falls through to the model case.
        if (elementClassName.equals(F0_2.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, F0_2.class);
            valueAdapter = new L0_2<>(realm, map, keyConverter);
        } else if (elementClassName.equals(Long.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Long.class);
            valueAdapter = new S_2<>(Long.class, realm, map, keyConverter, U0_2.k_2.LONG);
        } else if (elementClassName.equals(Float.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Float.class);
            valueAdapter = new S_2<>(Float.class, realm, map, keyConverter, U0_2.k_2.FLOAT);
        } else if (elementClassName.equals(Double.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Double.class);
            valueAdapter = new S_2<>(Double.class, realm, map, keyConverter, U0_2.k_2.DOUBLE);
        } else if (elementClassName.equals(String.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, String.class);
            valueAdapter = new S_2<>(String.class, realm, map, keyConverter, U0_2.k_2.STRING);
        } else if (elementClassName.equals(Boolean.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Boolean.class);
            valueAdapter = new S_2<>(Boolean.class, realm, map, keyConverter, U0_2.k_2.BOOLEAN);
        } else if (elementClassName.equals(Date.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Date.class);
            valueAdapter = new S_2<>(Date.class, realm, map, keyConverter, U0_2.k_2.DATE);
        } else if (elementClassName.equals(Decimal128.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Decimal128.class);
            valueAdapter = new S_2<>(Decimal128.class, realm, map, keyConverter, U0_2.k_2.DECIMAL128);
        } else if (elementClassName.equals(Integer.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Integer.class);
            valueAdapter = new Z_2<>(realm, map, keyConverter);
        } else if (elementClassName.equals(Short.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Short.class);
            valueAdapter = new p1_2<>(realm, map, keyConverter);
        } else if (elementClassName.equals(Byte.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, Byte.class);
            valueAdapter = new n_2<>(realm, map, keyConverter);
        } else if (elementClassName.equals(byte[].class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, byte[].class);
            valueAdapter = new S_2<>(byte[].class, realm, map, keyConverter, U0_2.k_2.BINARY, new io.realm.b_2<>());
        } else if (elementClassName.equals(ObjectId.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, ObjectId.class);
            valueAdapter = new S_2<>(ObjectId.class, realm, map, keyConverter, U0_2.k_2.OBJECT_ID);
        } else if (elementClassName.equals(UUID.class.getCanonicalName())) {
            i1_2 keyConverter = new i1_2<>(realm, map, String.class, UUID.class);
            valueAdapter = new S_2<>(UUID.class, realm, map, keyConverter, U0_2.k_2.UUID);
        } else {
            // Any other class name is handled as a model class
            G_2 classConverter = new G_2<>(realm, map, elementClassName);
            // The b1_2 adapter wraps the G_2 converter built from the class name rather than an
            // i1_2.
            valueAdapter = new b1_2<>(realm, map, classConverter);
        }

        // The converter is read from the adapter's d field because each branch's keyConverter
        // variable is out of scope here.
        return new z_2<>(realm, valueAdapter, valueAdapter.d);
    }

    /**
     * Builds an a0_2 for model values, and n uses this one object both as the converter inside
     * b1_2 and as the key converter of z_2.
     */
    private static <V extends W0_2> a0_2<String, V> m(Class<V> clazz, a_2 realm, OsMap map) {
        return new a0_2<>(realm, map, String.class, clazz);
    }

    private static <V> T0_2.b_2<String, V> n(Class<V> clazz, a_2 realm, OsMap map) {
        if (p_2.e(clazz)) {
            // The raw Class cast lets clazz meet m's bound of V extends W0_2, which the type
            // parameter of n does not express.
            a0_2 valueAdapter = m((Class) clazz, realm, map);
            z_2 internalMap = new z_2<>(realm, new b1_2<>(realm, map, valueAdapter), valueAdapter);
            return new T0_2.b_2<>(internalMap);
        } else {
            z_2 internalMap = k(clazz, realm, map);
            return new T0_2.b_2<>(internalMap);
        }
    }

    private static <V> T0_2.b_2<String, V> o(String className, a_2 realm, OsMap map) {
        z_2 internalMap = l(className, realm, map);
        return new T0_2.b_2<>(internalMap);
    }

    /**
     * Walks entrySet and copies each key and value into a new HashMap, giving a detached snapshot.
     * Later puts or removals on this map do not change it, and entry order is not kept.
     */
    private Map<String, V> q() {
        Map<String, V> hashMap = new HashMap<>();
        Iterator<? extends Map.Entry<String, V>> i = entrySet().iterator();
        while(i.hasNext()) {
            Map.Entry<String, V> entry = i.next();
            hashMap.put(entry.getKey(), entry.getValue());
        }
        return hashMap;
    }

    /**
     * Keeps the given plain map through the superclass constructor, with no OsMap involved.
     */
    public Q0_2(Map<String, V> map) {
        super(map);
    }

    /**
     * For an OsMap whose value class is known; n chooses the adapter.
     */
    Q0_2(a_2 realm, OsMap managedOsMap, Class<V> valueClass) {
        super(n(valueClass, realm, managedOsMap));
    }

    /**
     * Like the class-based constructor, but o and l resolve the adapter from a type name, so
     * unknown names become model values instead of an exception.
     */
    Q0_2(a_2 realm, OsMap managedOsMap, String valueClassName) {
        super(o(valueClassName, realm, managedOsMap));
    }
}
