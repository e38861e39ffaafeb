// Stand-in for Create's TrackBlockEntity.
package com.simibubi.create.content.trains.track;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;

public class TrackBlockEntity extends com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity {
    /**
     * Values are Object here, not Create's BezierConnection.
     */
    private final Map<BlockPos, Object> connections = new HashMap<>();

    public Map<BlockPos, Object> getConnections() { return connections; }
}
