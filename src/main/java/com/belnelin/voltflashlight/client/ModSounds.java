/*
 * Registers the click sound in its static initializer, under the namespaced id flashlight_click.
 * Reading any field first triggers the registration, so FLASHLIGHT_CLICK is registered before it
 * can be used.
 */
package com.belnelin.voltflashlight.client;

import com.belnelin.voltflashlight.VOLTFlashlight;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class ModSounds {
	public static final class_2960 FLASHLIGHT_CLICK_ID = VOLTFlashlight.id("flashlight_click");
	public static final class_3414 FLASHLIGHT_CLICK = class_2378.method_10230(
		class_7923.field_41172,
		FLASHLIGHT_CLICK_ID,
		class_3414.method_47908(FLASHLIGHT_CLICK_ID)
	);

	private ModSounds() {
	}
}
