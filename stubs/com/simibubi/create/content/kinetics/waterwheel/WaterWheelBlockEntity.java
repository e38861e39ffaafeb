// Stand-in for Create's WaterWheelBlockEntity.
package com.simibubi.create.content.kinetics.waterwheel;

public class WaterWheelBlockEntity extends com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity {
}
