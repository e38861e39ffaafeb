/*
 * Replaces the culling box that EntityCulling builds for Create block entities with bounds that
 * fit them. The injection runs at the start of setupAABB. Setting a return value cancels the
 * original method, while returning without one lets the default box be built.
 */
package dev.belrefen.nowheel.mixin.entity_culling;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlockEntity;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelBlockEntity;
import com.simibubi.create.content.trains.track.TrackBlockEntity;
import com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity;

import dev.belrefen.nowheel.compat.create.CreateBoxes;
import dev.tr7zw.entityculling.EntityCullingMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EntityCullingMod.class, remap = false)
public class EntityCullingModMixin {
    @Inject(method = "setupAABB", at = @At("HEAD"), cancellable = true)
    private void nowheel$properAABB(BlockEntity entity, BlockPos pos, CallbackInfoReturnable<AABB> cir) {
        // use Create's own render bounds for culling; infinite bounds fall back to the default box
        if (entity instanceof CachedRenderBBBlockEntity crbb) {
            // The specific Create types are tested first, so the generic render bounding box is
            // used only when none of them matches.
            if (entity instanceof ChainConveyorBlockEntity chainConveyor) {
                cir.setReturnValue(CreateBoxes.chainConveyor(chainConveyor, pos));
            }
            else if (entity instanceof BeltBlockEntity belt && belt.isController()) {
                cir.setReturnValue(CreateBoxes.beltController(belt, pos));
            }
            else if (entity instanceof TrackBlockEntity track && !track.getConnections().isEmpty()) {
                cir.setReturnValue(CreateBoxes.track(track, pos));
            }
            else if (entity instanceof WaterWheelBlockEntity wheel) {
                cir.setReturnValue(CreateBoxes.waterWheel(wheel, pos));
            }
            else {
                AABB bb = crbb.getRenderBoundingBox();
                // Only the X size is checked. An infinite box leaves the return value unset, so
                // EntityCulling's own box applies.
                if (Double.isInfinite(bb.getXsize())) {
                    return;
                }
                cir.setReturnValue(bb);
            }
        }
    }
}
