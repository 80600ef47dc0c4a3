package com.belnelin.voltflashlight.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class ModSounds {
	private static final String MOD_ID = "volt-flashlight";

	/**
	 * MOD_ID here must match VOLTFlashlight.MOD_ID.
	 */
	public static final class_2960 FLASHLIGHT_CLICK_ID = class_2960.method_60655(MOD_ID, "flashlight_click");
	/**
	 * Registration runs in the static initializer, so the first access to any ModSounds field
	 * triggers it, once.
	 */
	public static final class_3414 FLASHLIGHT_CLICK = class_2378.method_10230(
		class_7923.field_41172,
		FLASHLIGHT_CLICK_ID,
		class_3414.method_47908(FLASHLIGHT_CLICK_ID)
	);

	private ModSounds() {
	}
}
