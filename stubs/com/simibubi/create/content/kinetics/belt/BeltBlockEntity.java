// Stand-in for Create's BeltBlockEntity.
package com.simibubi.create.content.kinetics.belt;

import net.minecraft.core.BlockPos;

/**
 * Holds no belt logic, unlike Create's class.
 */
public class BeltBlockEntity extends com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity {
    public int beltLength;
    public BlockPos controller;

    public boolean isController() { return controller != null && controller.equals(worldPosition); }
}
