/*
 * Adds nothing to BaseEntity, so only code and msg are read from the colour response.
 */
package com.miritra.shophome.network.entity;

public class ColorEntity extends BaseEntity {
}
