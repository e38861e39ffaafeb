/*
 * Computes world-space boxes for four Create block kinds. Conveyors and tracks span their own
 * block plus each connection end, while belts and water wheels grow the unit block evenly on every
 * side.
 */
package dev.belrefen.nowheel.compat.create;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlockEntity;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelBlockEntity;
import com.simibubi.create.content.trains.track.TrackBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

import java.util.stream.Stream;

public final class CreateBoxes {
    private CreateBoxes() {
    }

    public static AABB chainConveyor(ChainConveyorBlockEntity chainConveyor, BlockPos pos) {
        // Connections are offsets from pos, so (4,0,0) from (0,64,0) adds the block at (4,64,0).
        return around(pos, chainConveyor.connections.stream().map(pos::offset));
    }

    public static AABB beltController(BeltBlockEntity belt, BlockPos pos) {
        // A belt length of 4 grows the block by 3 on every axis, and a length of 1 leaves the
        // block as it is.
        return new AABB(pos).inflate(belt.beltLength - 1);
    }

    public static AABB track(TrackBlockEntity track, BlockPos pos) {
        // Unlike the conveyor's connections, the keys are used as absolute positions rather than
        // offsets.
        return around(pos, track.getConnections().keySet().stream());
    }

    public static AABB waterWheel(WaterWheelBlockEntity wheel, BlockPos pos) {
        return new AABB(pos).inflate(2);
    }

    private static AABB around(BlockPos pos, Stream<BlockPos> ends) {
        // The block at pos is the starting box, so an empty stream gives just that unit box.
        return ends.map(AABB::new).reduce(new AABB(pos), AABB::minmax);
    }
}
