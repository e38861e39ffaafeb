// Stand-in for Entity Culling's mod class.
package dev.tr7zw.entityculling;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public class EntityCullingMod {
    public AABB setupAABB(BlockEntity entity, BlockPos pos) { return new AABB(pos); }
}
