package dev.belrefen.nowheel.core;

/**
 * nowheel interface to interact with DistanceCull
 */
public interface DistanceCullable {
    /**
     * The nowheel$ prefix keeps these accessors from clashing with members of the classes that
     * implement them.
     */
    boolean nowheel$isDistanceCulled();
    void nowheel$setDistanceCulled(boolean culled);
}
