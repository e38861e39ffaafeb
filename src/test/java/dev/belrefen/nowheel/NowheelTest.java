/*
 * Checks the boxes produced for Create block entities by calling the mixin's injector method
 * reflectively with a cancellable callback. When the injector cancels, its return value is the
 * result; otherwise the culling mod's own setupAABB is used.
 */
package dev.belrefen.nowheel;

import static org.junit.Assert.assertEquals;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlockEntity;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelBlockEntity;
import com.simibubi.create.content.trains.track.TrackBlockEntity;
import dev.belrefen.nowheel.mixin.entity_culling.EntityCullingModMixin;
import dev.tr7zw.entityculling.EntityCullingMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class NowheelTest {
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    static AABB setupAABB(BlockEntity entity, BlockPos pos) throws Exception {
        // Set first because code that reads the entity, such as isController, compares against
        // worldPosition.
        entity.worldPosition = pos;
        // The second argument makes the callback cancellable, so the injector is able to supply a
        // return value.
        var cir = new CallbackInfoReturnable<AABB>("setupAABB", true);
        var injector = EntityCullingModMixin.class.getDeclaredMethod("nowheel$properAABB",
                BlockEntity.class, BlockPos.class, CallbackInfoReturnable.class);
        // Lets the reflective call reach the method even if it is not public.
        injector.setAccessible(true);
        injector.invoke(new EntityCullingModMixin(), entity, pos, cir);
        // If the callback was not cancelled, the result falls back to the culling mod's box, which
        // this build's stub makes the plain unit block.
        return cir.isCancelled() ? cir.getReturnValue() : new EntityCullingMod().setupAABB(entity, pos);
    }

    @Test
    public void boxesCoverWhatCreateDraws() throws Exception {
        AABB block = new AABB(ORIGIN);
        var track = new TrackBlockEntity();
        // Only the key matters, so the value can be null.
        track.getConnections().put(new BlockPos(5, 66, -9), null);
        // The block (0,64,0)-(1,65,1) joined with the end's block (5,66,-9)-(6,67,-8) gives x
        // 0..6, y 64..67, z -9..1.
        assertEquals(new AABB(0, 64, -9, 6, 67, 1), setupAABB(track, ORIGIN));
        // Growing (1,2,3)-(2,3,4) by 2 on every side gives (-1,0,1)-(4,5,6).
        assertEquals(new AABB(-1, 0, 1, 4, 5, 6), setupAABB(new WaterWheelBlockEntity(), new BlockPos(1, 2, 3)));
        var belt = new BeltBlockEntity();
        belt.controller = ORIGIN;
        belt.beltLength = 4;
        assertEquals(new AABB(-3, 61, -3, 4, 68, 4), setupAABB(belt, ORIGIN));
        // Once the controller points elsewhere, the belt is no longer its own controller, and the
        // test expects the bare block.
        belt.controller = new BlockPos(0, 64, 3);
        assertEquals(block, setupAABB(belt, ORIGIN));
        // The expected result is the bare block even though the render box is infinite, so the
        // result must not follow getRenderBoundingBox.
        assertEquals(block, setupAABB(new TrackBlockEntity() {
            public AABB getRenderBoundingBox() { return block.inflate(Double.POSITIVE_INFINITY); }
        }, ORIGIN));
        // The offsets become the blocks (4,64,0) and (-3,66,6), and together with the origin block
        // they span x -3..5, y 64..67, z 0..7.
        assertEquals(new AABB(-3, 64, 0, 5, 67, 7), chainConveyor("4,0,0", "-3,2,6"));
    }

    public static void main(String[] args) throws Exception {
        // Each argument is one "x,y,z" offset.
        System.out.println(chainConveyor(args));
    }

    /**
     * A part that is not an integer throws NumberFormatException, and fewer than three parts
     * throws ArrayIndexOutOfBoundsException. Duplicate offsets collapse, because connections is a
     * Set.
     */
    static AABB chainConveyor(String... connections) throws Exception {
        var conveyor = new ChainConveyorBlockEntity();
        for (String connection : connections) {
            String[] xyz = connection.split(",");
            conveyor.connections.add(new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])));
        }
        return setupAABB(conveyor, ORIGIN);
    }
}
