package com.miritra.shophome.network.entity;

/**
 * Adds nothing to BaseEntity; only code and msg are parsed.
 */
public class CouponEntity extends BaseEntity {
}
