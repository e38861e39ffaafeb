// Stand-in for Create's CachedRenderBBBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.world.phys.AABB;

public class CachedRenderBBBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    /**
     * Builds a new box on every call, whereas Create caches it.
     */
    public AABB getRenderBoundingBox() { return new AABB(worldPosition); }
}
