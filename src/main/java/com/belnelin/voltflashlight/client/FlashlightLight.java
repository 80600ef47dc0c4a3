/*
 * Uninstantiable client-only holder whose initialize method does nothing when called.
 */
package com.belnelin.voltflashlight.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class FlashlightLight {
    private FlashlightLight() {
    }

    public static void initialize() {
    }
}
