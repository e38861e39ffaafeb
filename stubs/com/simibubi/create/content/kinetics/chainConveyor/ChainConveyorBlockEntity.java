// Stand-in for Create's ChainConveyorBlockEntity.
package com.simibubi.create.content.kinetics.chainConveyor;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;

public class ChainConveyorBlockEntity extends com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity {
    public Set<BlockPos> connections = new HashSet<>();
}
