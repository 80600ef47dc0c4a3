/*
 * Common entry point of the mod: onInitialize logs one line at load, and id pairs MOD_ID with a
 * given path through class_2960.method_60655, which ModSounds uses to name its sound.
 */
package com.belnelin.voltflashlight;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VOLTFlashlight implements ModInitializer {

    public static final String MOD_ID = "volt-flashlight";

    public static final Logger LOGGER =
            LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        LOGGER.info("Flashlight Fabric has loaded!");
    }

    /**
     * Paths are namespaced with MOD_ID.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
