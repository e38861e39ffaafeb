/*
 * Decides whether Flywheel visuals should be removed and re-added as culling changes, and queues
 * those changes with the level's visualization manager. Both changeVisualCullState overloads first
 * ask isRemovingBackend and then queue an add or a remove. The block-entity overload reads the
 * culled state itself, while the entity overload is given it by the caller.
 */
package dev.belrefen.nowheel.core.util;

import dev.engine_room.flywheel.api.backend.Backend;
import dev.engine_room.flywheel.api.backend.BackendManager;
import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.belrefen.nowheel.config.NowheelConfig;
import dev.tr7zw.entityculling.access.Cullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class LegacyCullingUtil {
    private LegacyCullingUtil() {
    }

    public static boolean isRemovingBackend() {
        if (NowheelConfig.get().forceRemoving) {
            return true;
        }

        // A backend with no registry id, or whose id path is anything but "indirect", counts as
        // removing, so the config flag only matters for the indirect backend.
        var current = Backend.REGISTRY.getId(BackendManager.currentBackend());
        return current == null || !current.getPath().equals("indirect");
    }

    public static void changeVisualCullState(final BlockEntity blockEntity) {
        if (!isRemovingBackend()) return;

        var level = blockEntity.getLevel();
        if (level == null) return;

        var visual = VisualizationManager.get(level);
        if (visual == null) return;

        var blockEntities = visual.blockEntities();

        if (IsCulledUtil.isCulled(blockEntity)) {
            blockEntities.queueRemove(blockEntity);
        } else {
            blockEntities.queueAdd(blockEntity);
        }
    }

    public static void changeVisualCullState(Entity entity, boolean culled) {
        if (!isRemovingBackend()) return;

        var level = entity.level();

        var visual = VisualizationManager.get(level);
        if (visual == null) return;

        var entities = visual.entities();

        // A forced-visible entity is queued for adding even when culled is true.
        if (!culled || ((Cullable) entity).isForcedVisible()) {
            entities.queueAdd(entity);
        } else {
            entities.queueRemove(entity);
        }
    }
}
