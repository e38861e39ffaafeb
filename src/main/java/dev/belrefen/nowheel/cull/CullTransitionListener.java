/*
 * Single-method callback receiving a value and its culled flag, implementable by lambda.
 */
package dev.belrefen.nowheel.cull;

@FunctionalInterface
public interface CullTransitionListener<T> {
    void onCullChanged(T value, boolean culled);
}
