package com.oracle.cx.mobilesdk.utils;

import java.util.Arrays;

/**
 * Stack data structure; inserted objects are retrieved in "last in first out" (LIFO) order.
 */
public class ObjectStack<T> {
    private int size = 0;
    private Object[] elements = new Object[0];

    public ObjectStack() {
    }

    private void grow() {
        // Grows by one slot per push once full, so each growth copies the whole array.
        elements = Arrays.copyOf(elements, elements.length + 1);
    }

    /**
     * Adds the specified object to the stack of objects.
     *
     * @param value Object to be added to this
     * @return the specified object.
     */
    public T push(final T value) {
        if (size == elements.length) {
            grow();
        }
        // Pushed null values are stored and popped like any other.
        elements[size++] = value;

        return value;
    }

    /**
     * Return the last pushed object according to the LIFO(last in first out), and if the stack is empty the method return instead null value.
     *
     * @return Object which it last pushed from this
     */
    public T pop() {
        T res;
        if (size < 1) {
            // On an empty stack, size stays at zero and null is returned.
            size = 0;
            res = null;
        } else {
            // The popped slot keeps its reference; the array never shrinks.
            res = (T) elements[--size];
        }
        return res;
    }

    /**
     * Returns the current capacity of the collection.
     *
     * @return the current capacity of the collection.
     */
    public int capacity() {
        return elements.length;
    }


}
