/*
 * Runs the subclass's bind on the target as soon as it is constructed.
 */
package com.torritor.sellers.base;

public abstract class BaseBinder {

    public BaseBinder(Object target) {
        bind(target);
    }

    protected abstract void bind(Object target);
}
